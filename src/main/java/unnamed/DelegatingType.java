/*
 * A type with a lower and an upper bound whose arguments, attributes, constructor, member scope
 * and nullability all come from the BoundType that getDelegate returns. Subclasses choose that
 * delegate and supply renderType, and toString renders through the debug format.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingType extends ResolvedType implements TypeMarker {

    @Override
    public final List getArguments() {
        BoundType delegate = getDelegate();
        return delegate.getArguments();
    }

    public abstract BoundType getDelegate();

    @Override
    public final ElementList getAttributes() {
        BoundType delegate = getDelegate();
        return delegate.getAttributes();
    }

    @Override
    public final TypeConstructor getConstructor() {
        BoundType delegate = getDelegate();
        return delegate.getConstructor();
    }

    @Override
    public MemberScope getMemberScope() {
        BoundType delegate = getDelegate();
        return delegate.getMemberScope();
    }

    @Override
    public final boolean isMarkedNullable() {
        BoundType delegate = getDelegate();
        return delegate.isMarkedNullable();
    }

    /**
     * Set once in the constructor and only stored here; which BoundType getDelegate hands back is
     * left to subclasses.
     */
    public final BoundType lowerBound;
    public final BoundType upperBound;

    public DelegatingType(BoundType lowerBound, BoundType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        RenderingFormat format = RenderingFormat.debug;
        return format.render(this);
    }

    public abstract String renderType(RenderingFormat rf1, RenderingFormat rf2);
}
