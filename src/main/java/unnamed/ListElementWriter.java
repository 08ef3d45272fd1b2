package unnamed;

import java.util.Iterator;

public abstract class ListElementWriter extends z {
    public final sl2 serializer;

    public ListElementWriter(sl2 serializer) {
        this.serializer = serializer;
    }

    @Override
    public void a(uc1 encoder, Object value) {
        // Exactly h(value) elements are written from g(value). If the iterator yields fewer,
        // next() throws NoSuchElementException; any extra elements are silently skipped.
        int size = h(value);
        gz4 descriptor = d();
        ii0 composite = encoder.c(descriptor);
        Iterator iterator = g(value);
        for (int index = 0; index < size; index++) {
            composite.o(d(), index, (sl2) this.serializer, iterator.next());
        }
        composite.a(descriptor);
    }

    public abstract void setElement(int index, Object builder, Object element);

    @Override
    public void j(hi0 decoder, int index, Object builder) {
        // Each decoded element is handed to setElement with its position, so builders can place
        // elements by index.
        setElement(index, builder, decoder.r(d(), index, (sl2) this.serializer, null));
    }
}
