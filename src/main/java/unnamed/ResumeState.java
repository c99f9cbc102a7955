/*
 * Holds the state of a suspended DragHandler.suspendEntry call in eight saved fields plus a label.
 * On resume it stores the result, sets the label's sign bit, and re-enters suspendEntry with
 * itself as the last argument and null for the other five.
 */
package unnamed;

/**
 * 保存 {@link DragHandler#suspendEntry} 挂起时的状态，以便恢复后继续执行。
 */
public final class ResumeState extends BaseContinuation {
    public ContinuationFunction owner;

    /**
     * 恢复时传入的结果。
     */
    public Object result;

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public Object savedSeventh;
    public Object savedEighth;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE; // 标记为从挂起点恢复
        return DragHandler.suspendEntry(null, null, null, null, null, this);
    }

    public ResumeState(Continuation uCont) {
        super(uCont);
    }
}
