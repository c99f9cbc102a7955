/*
 * Adds nothing to ChannelFlowOperator; its constructor passes the source and context straight up.
 */
package unnamed;

public final class BufferedChannelFlow extends ChannelFlowOperator {
    public BufferedChannelFlow(ChannelFlowHolder source, FlowContext context) {
        super(source, context);
    }
}
