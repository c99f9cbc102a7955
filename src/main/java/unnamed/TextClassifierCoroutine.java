/*
 * Runs one of three short coroutine bodies against a receiver, chosen by variant. Variant 0 opens
 * a BufferList on a TextClassifierHost, variant 1 hands that buffer to the collector and drops it,
 * and variant 2 creates a TextClassifier session for a ClassifierSession. invoke builds a fresh
 * copy through create and runs invokeSuspend on it immediately with Unit, and no body has a
 * suspension point. Variants 0 and 1 share the host's buffer field, and variant 1 does nothing
 * unless variant 0 has opened a buffer.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierCoroutine extends AbstractLabeledContinuation implements BinaryFunction {
    /**
     * Variants 0 and 1 expect a TextClassifierHost receiver; any other value expects a
     * ClassifierSession.
     */
    public final int variant;
    public final Object receiver;

    public TextClassifierCoroutine(Object receiver, SuspendContinuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                return new TextClassifierCoroutine((TextClassifierHost) this.receiver, continuation, 0);
            case 1:
                return new TextClassifierCoroutine((TextClassifierHost) this.receiver, continuation, 1);
            default:
                return new TextClassifierCoroutine((ClassifierSession) this.receiver, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        TextClassifier classifier = null;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                    FailureFactory.throwOnFailure(result);
                    TextClassifierHost textClassifierHost = (TextClassifierHost) receiver;
                    // A buffer is created only when none is open, so a repeated call keeps the
                    // existing one. Without a collector the buffer is still stored, but nothing is
                    // launched.
                    if (textClassifierHost.buffer == null) {
                        BufferList bufferList = new BufferList();
                        InteractionSink collector = textClassifierHost.collector;
                        if (collector != null) {
                            LaunchUtilsKt.launch(textClassifierHost.getScope(), null, new AnimatableModifier(collector, bufferList, null, 0), 3);
                        }
                        textClassifierHost.buffer = bufferList;
                    }
                    return unit;
                }
            case 1:
                {
                    CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                    FailureFactory.throwOnFailure(result);
                    TextClassifierHost textClassifierHost = (TextClassifierHost) receiver;
                    BufferList buffer = textClassifierHost.buffer;
                    // The buffer is wrapped in a BufferEmitEvent for the collector and then
                    // cleared, so a second call finds null and does nothing.
                    if (buffer != null) {
                        BufferEmitEvent bufferEmitEvent = new BufferEmitEvent(buffer);
                        InteractionSink collector = textClassifierHost.collector;
                        if (collector != null) {
                            LaunchUtilsKt.launch(textClassifierHost.getScope(), null, new AnimatableModifier(collector, bufferEmitEvent, null, 1), 3);
                        }
                        textClassifierHost.buffer = null;
                    }
                    return unit;
                }
            default:
                {
                    CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                    FailureFactory.throwOnFailure(result);
                    ClassifierSession classifierSession = (ClassifierSession) receiver;
                    Context context = classifierSession.context;
                    WidgetType widgetType = classifierSession.widgetType;
                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                    // Ordinal 0 selects "edittext" and ordinal 1 selects "textview"; any other
                    // ordinal goes to throwNoWhenBranchMatched.
                    int ordinal = widgetType.ordinal();
                    String str;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ThrowHelper.throwNoWhenBranchMatched();
                            return classifier;
                        }
                        str = "textview";
                    } else {
                        str = "edittext";
                    }
                    // The session is built for this app's package name and stored on the
                    // ClassifierSession before being returned as the body's result.
                    classifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
                    classifierSession.session = classifier;
                    return classifier;
                }
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        LaunchScope scope = (LaunchScope) scopeObject;
        SuspendContinuation continuation = (SuspendContinuation) continuationObject;
        switch (variant) {
            // Variants 0 and 1 discard the body's result and return Unit; variant 2 returns the
            // created classifier.
            case 0:
                ((TextClassifierCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((TextClassifierCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((TextClassifierCoroutine) create(continuation, scope)).invokeSuspend(unit);
        }
    }
}
