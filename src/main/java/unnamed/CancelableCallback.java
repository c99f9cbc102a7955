/*
 * Declares six callbacks for implementers: start, resume, stop, drag, fling and cancel.
 */
package unnamed;

public interface CancelableCallback
{
    void onStart();

    void onResume();

    void onStop();

    void onDrag(long j, Preconditions pointerEvent);

    void onFling(long j);

    void onCancel();
}
