/*
 * Composable body whose kind picks one of two branches over shared scope and state fields. Kind 0
 * provides Boolean.TRUE through UiLocals.flagLocal and composes a kind-1 lambda carrying the same
 * scope and state. Any other kind emits one layout node. Its modifier joins a remembered callback,
 * a position listener tied to scope and an alpha set from scope, and it then invokes the Function2
 * held in state as the node's children.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;

public final class ComposableLambda implements Function2 {
   public PositionProvider scope;
   public MutableStateValue state;
   public final int kind;

   public ComposableLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0: {
            PositionProvider scope = this.scope;
            MutableStateValue state = this.state;
            Composer composer = (Composer) arg;
            int changed = (Integer) flags;
            // When bits 0–1 of changed equal 2, the second argument is false and the composer may
            // decline; the whole group is then skipped via skipToGroupEnd.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ProvidedValue provided = UiLocals.flagLocal.provides(Boolean.TRUE);
               ComposableLambda content = new ComposableLambda(1);
               content.scope = scope;
               content.state = state;
               VarHandle.storeStoreFence();
               // The kind-1 lambda is passed to rememberLambda under a fixed key, then wrapped
               // with the provided local.
               CollectionUtils.provide(provided, CollectionUtils.rememberLambda(1022273628, content, composer), composer, 56);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            PositionProvider scope = this.scope;
            ValueProvider state = this.state;
            Composer composer = (Composer) arg;
            int changed = (Integer) flags;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object remembered = composer.rememberedValue();
               ContentScale empty = EmptyCompositionKey.VALUE;
               if (remembered == empty) {
                  remembered = new IndexedLambda(12);
                  composer.updateRememberedValue(remembered);
               }
               Function1 callback = (Function1) remembered;
               ComposeContentFn modifier = ModifierLambdas.withCallback(ComposeUnit.INSTANCE, callback);
               boolean scopeChanged = composer.changedInstance(scope);
               Object positioned = composer.rememberedValue();
               // The position listener is rebuilt only when the scope instance changes, so it
               // always refers to the current scope.
               if (scopeChanged || positioned == empty) {
                  PositionLambda lambda = new PositionLambda(0);
                  positioned = lambda;
                  lambda.provider = scope;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(positioned);
               }
               ComposeContentFn visibleModifier = ModifierUtils.alpha(ObjectsUtil.onPositioned(modifier, (Function1) positioned),
                     scope.getCanCalculatePosition() ? 1.0F : 0.0F);
               Function2 content = (Function2) state.getValue();
               Object policy = composer.rememberedValue();
               if (policy == empty) {
                  policy = MeasurePolicies.DEFAULT;
                  composer.updateRememberedValue(policy);
               }
               MeasurePolicy measurePolicy = (MeasurePolicy) policy;
               // The 64-bit composite key hash is folded to an int before it is set on the node.
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               SlotTable locals = composer.currentLocals();
               ComposeContentFn materialized = ComposeRememberHelper.materialize(composer, visibleModifier);
               composer.startReusableNode();
               // A new node is created while the composer is inserting; otherwise the existing
               // node is reused.
               if (composer.inserting) {
                  composer.createNode();
               } else {
                  composer.useNode();
               }
               FailureFactory.updateNode(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
               FailureFactory.updateNode(ComposeKeys.setLocals, composer, locals);
               Integer keyHash = hashCode;
               FailureFactory.updateNode(ComposeKeys.setKeyHash, composer, keyHash);
               FailureFactory.syncNode(composer);
               FailureFactory.updateNode(ComposeKeys.setModifier, composer, materialized);
               // The state's content runs inside the node with flags 0, and end(true) closes the
               // node group opened by startReusableNode.
               content.invoke(composer, 0);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
