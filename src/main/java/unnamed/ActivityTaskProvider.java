/*
 * Produces one of five results for a FanSession, chosen by the kind fixed at construction. Kind 0
 * reports full draw, kind 1 builds a fresh ViewModelHolder, and kind 2 builds a StateHolder
 * registered with the session. Kind 3 builds ViewModelCreationParams from the session, and any
 * other kind returns a Runnable_Action queued for the main thread. The activity field must be set
 * before get() is called, since kinds 0 to 3 dereference it.
 */
package unnamed;

import kotlin.Unit;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ActivityTaskProvider implements ActionFunction {
    /**
     * Session the task works on; the constructor leaves it null, so it must be assigned from
     * outside before get().
     */
    public FanSession activity;
    public final int kind;

    public ActivityTaskProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        FanSession activity = this.activity;
        switch (kind) {
            case 0:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // Only a null check on the owner; the value is not used otherwise.
                activity.owner.getClass();
                ViewModelHolder viewModelHolder = new ViewModelHolder();
                viewModelHolder.lock = new Object();
                viewModelHolder.items = new ArrayList<>();
                // Keeps the lock and list stores from being reordered after later stores, so
                // whoever receives the holder sees both fields set.
                VarHandle.storeStoreFence();
                return viewModelHolder;
            case 2:
                StateHolder stateHolder = new StateHolder();
                // The holder is registered with the session's state store before it is returned,
                // so the caller gets an already registered instance.
                activity.getStateStore().register(stateHolder);
                return stateHolder;
            case 3:
                Application application = activity.getApplication();
                // Stays null when the session has no intent, so savedArgs may be null.
                Bundle extras = null;
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                }
                ViewModelCreationParams viewModelCreationParams = new ViewModelCreationParams();
                viewModelCreationParams.appGraph = (AppGraph) activity.component.appGraph;
                viewModelCreationParams.dispatcher = activity.dispatcher;
                viewModelCreationParams.savedArgs = extras;
                viewModelCreationParams.application = application;
                ViewModelFactory viewModelFactory = null;
                // With an application, the static ViewModelFactory.instance is reused, and it is
                // built from this application on first use; without one, a fresh factory built
                // from null is used and never cached.
                if (application != null) {
                    ViewModelFactory viewModelFactory2 = ViewModelFactory.instance;
                    if (viewModelFactory2 == null) {
                        viewModelFactory2 = new ViewModelFactory(application);
                        ViewModelFactory.instance = viewModelFactory2;
                    }
                    viewModelFactory2.getClass();
                    viewModelFactory = viewModelFactory2;
                }
                if (viewModelFactory == null) {
                    viewModelFactory = new ViewModelFactory(null);
                }
                viewModelCreationParams.factory = viewModelFactory;
                VarHandle.storeStoreFence();
                return viewModelCreationParams;
            default:
                DispatchTask dispatchTask = new DispatchTask(5);
                dispatchTask.target = activity;
                VarHandle.storeStoreFence();
                Runnable_Action runnable_Action = new Runnable_Action(dispatchTask);
                // Off the main looper, the action is wrapped in a DispatchTask2 and posted to a
                // main-looper Handler; on the main thread it goes to the session's dispatcher as a
                // DispatchEvent. The action object is returned in both paths.
                if (!ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    DispatchTask2 dispatchTask2 = new DispatchTask2(2);
                    dispatchTask2.target = activity;
                    dispatchTask2.arg = runnable_Action;
                    VarHandle.storeStoreFence();
                    handler.post(dispatchTask2);
                } else {
                    Dispatcher dispatcher = activity.dispatcher;
                    DispatchEvent dispatchEvent = new DispatchEvent();
                    dispatchEvent.action = runnable_Action;
                    dispatchEvent.session = activity;
                    VarHandle.storeStoreFence();
                    dispatcher.post(dispatchEvent);
                }
                return runnable_Action;
        }
    }
}
