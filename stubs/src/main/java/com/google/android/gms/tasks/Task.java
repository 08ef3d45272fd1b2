// Stands in for Play services' Task: an already finished result that hands itself to the listeners added to it.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final TResult result;

    private Task(TResult result) {
        this.result = result;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        listener.onSuccess(result);
        return this;
    }

    // A task that finished with a result never reports a failure.
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
