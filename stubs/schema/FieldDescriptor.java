// Stand-in for a library field descriptor under its renamed name; one slot is made per descriptor.
package schema;

public class FieldDescriptor {
}
