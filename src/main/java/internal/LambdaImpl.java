/*
 * Base for function objects that record their arity and render themselves for toString through
 * LambdaRenderer. ActionLambda and ConstantLambda pass 0 because their invoke takes no arguments.
 */
package internal;

import java.io.Serializable;

import common.Util;

public abstract class LambdaImpl implements ArityFunction, Serializable {
    public final int arity;
    
    public LambdaImpl(int arity) {
        this.arity = arity;
    }
    
    @Override
    public final int getArity() {
        return this.arity;
    }
    
    @Override
    public final String toString() {
        // The getClass call only forces a null check on the renderer field before rendering.
        Reflections.renderer.getClass();
        String rendered = LambdaRenderer.renderLambda(this);
        Util.checkNotNullValue(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
