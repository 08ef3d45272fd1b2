package unnamed;

public final class SingleSlotProcessor extends SlotBase {
    public static final SingleSlotProcessor DEFAULT = new SingleSlotProcessor(0, 1, 1);

    @Override
    public final void process(Frame frame, ThreadContext threadContext, Output output, Input input, SlotEvent event) {
        // Emits the element at frame index 0; any other type there throws ClassCastException.
        output.emit(output.extract((Element) frame.get(0)));
    }

    public SingleSlotProcessor(int first, int second, int third) {
        super(first, second, third);
    }
}
