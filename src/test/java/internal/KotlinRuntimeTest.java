/*
 * Checks Kotlin runtime behaviour in the semaphore, app.service and internal classes. Semaphore
 * sizes are read from system properties, a constant lambda's text names its function type, and
 * class references are equal by class. Property references compare owner, name, signature and
 * receiver. Ref counts its computeReflected calls so the test can show that the reflected object
 * is fetched only once across toString and equals.
 */
package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.service.ConstantLambda;
import org.junit.Test;
import reflect.ReflectedCallable;
import reflect.ReflectedProperty;

public class KotlinRuntimeTest {
    /**
     * member's toString and equals both defer to this object, so its text is what the reflected
     * property prints.
     */
    static final ReflectedProperty REFLECTED = new ReflectedProperty() {
        @Override
        public String toString() {
            return "val length: Int";
        }
    };

    static class Ref extends PropertyReference {
        int computed;

        Ref(Object receiver, int flags) {
            // The owner is String, the name "length" and the signature "length()I". The test shows
            // that flags 2 gives the fallback text and flags 0 gives the reflected object's text.
            super(receiver, String.class, "length", "length()I", flags);
        }

        @Override
        protected ReflectedCallable computeReflected() {
            computed++;
            return REFLECTED;
        }
    }

    @Test
    public void semaphoreSizesComeFromSystemPropertiesOrDefaults() {
        // SEGMENT_SIZE is fixed when SemaphoreConstants is first initialised. The property only
        // takes effect if no earlier code in the same JVM has loaded that class.
        System.setProperty("kotlinx.coroutines.semaphore.segmentSize", "32");
        assertEquals(32, semaphore.SemaphoreConstants.SEGMENT_SIZE);
        // No property is set for spin cycles, so 100 is expected.
        assertEquals(100, semaphore.SemaphoreConstants.MAX_SPIN_CYCLES);
    }

    @Test
    public void lambdaTextNamesItsFunctionType() {
        assertEquals("Function0<java.lang.Object>", ConstantLambda.USER_AGENT_PROVIDER.toString());
    }

    @Test
    public void classReferencesAreEqualByClass() {
        ClassReference ref = new ClassReference(String.class);
        assertEquals(new ClassReference(String.class), ref);
        assertEquals(new ClassReference(String.class).hashCode(), ref.hashCode());
        assertNotEquals(new ClassReference(Integer.class), ref);
        assertEquals("class java.lang.String (Kotlin reflection is not available)", ref.toString());
    }

    @Test
    public void propertyReferencesCompareOwnerNameSignatureAndReceiver() {
        Ref top = new Ref("a", 2);
        assertEquals(new Ref("a", 2), top);
        assertNotEquals(new Ref("b", 2), top);
        // References with receivers "a" and "b" are not equal but have equal hashes, so the
        // receiver is left out of hashCode.
        assertEquals(new Ref("b", 2).hashCode(), top.hashCode());
        assertEquals("property length (Kotlin reflection is not available)", top.toString());

        Ref member = new Ref("a", 0);
        assertEquals("val length: Int", member.toString());
        // A reference counts as equal to its reflected object. Because computed is 1 after both
        // toString and equals, computeReflected ran only once.
        assertTrue(member.equals(REFLECTED));
        assertEquals(1, member.computed);
    }
}
