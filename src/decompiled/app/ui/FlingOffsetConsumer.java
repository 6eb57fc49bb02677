package app.ui;

public final class FlingOffsetConsumer implements m0.a_2 {
    public final J.n0_2 progress;

    public FlingOffsetConsumer(J.n0_2 progress) {
        this.progress = progress;
    }

    // Shrinks the tracked offset by the scroll delta but reports nothing as consumed.
    @Override
    public final long M(long available, long consumed, int source) {
        float adjusted = J1.a_2.t(this.progress.h() - b0.e_2.e(available), 0.0f);
        this.progress.i(adjusted);
        // Zero means nothing is consumed, so the whole delta stays with the scroll that sent it.
        return 0L;
    }
}
