package unnamed;

/*
 * Cases of the merged group LambdaSwitchImpl whose bodies copy library code (Compose foundation
 * BoxWithConstraints and lazy layout item/measure lambdas, text context menu, Compose runtime
 * reusable/deactivating host and change-list application, graphics layer draw-block observation,
 * navigation transition content, composition-local providers, scroll/drag delta consumption, and
 * the restart lambdas of library composables such as rv0.e and the wi0.i content); they stay out of
 * the build, the served library holds the real code. Kept here verbatim.
 */
final class LambdaSwitchImpl$Library {
  Object h(Object p1, Object p2) {
    switch (this.switchId) {
    case 3: {
      tp1 owner = (tp1) this.captured1;
      k5 target = (k5) this.captured2;
      int index = (Integer) p1;
      sp1 item = (sp1) p2;
      // The item is inserted only when owner.b.b rejects its f, and only then is target.k
      // notified.
      if (!owner.b.b(item.f)) {
        target.k(index, item);
        target.k.s(unit);
      }
      return unit;
    }
    case 4:
      rv0.e((Modifier) this.captured1, (oa0) this.captured2, (Composer) p1, yg1.J(1));
      return unit;
    case 5: {
      yv0 measurePolicy = (yv0) this.captured1;
      jo content = (jo) this.captured2;
      tx1 scope = (tx1) p1;
      vq constraints = (vq) p2;
      long constraintValue = constraints.a;
      yg scopeWithConstraints = new yg();
      scopeWithConstraints.a = scope;
      scopeWithConstraints.b = constraintValue;
      // Keeps the writes to a and b ordered before the later stores that hand this object to
      // innerContent.
      VarHandle.storeStoreFence();
      // Case 6 reads captured1 as jo and captured2 as yg, so these two assignments must keep this
      // order.
      LambdaSwitchImpl innerContent = new LambdaSwitchImpl(6);
      innerContent.captured1 = content;
      innerContent.captured2 = scopeWithConstraints;
      VarHandle.storeStoreFence();
      // Unlike the composable cases, this returns the measure result, not unit.
      return measurePolicy.g(scope, scope.I(new jo(-431986394, true, innerContent), unit), constraints.a);
    }
    case 6: {
      ComposableLambda content = (ComposableLambda) this.captured1;
      yg scopeWithConstraints = (yg) this.captured2;
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        content.invoke(scopeWithConstraints, composer, 0);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
    }
    case 9:
      ((or) this.captured1).a((nr) this.captured2, (gb0) p1, yg1.J(1));
      return unit;
    case 10: {
      k02 menuSource = (k02) this.captured1;
      v02 menuState = (v02) this.captured2;
      gb0 composer = (gb0) p1;
      int changed = (Integer) p2;
      if (composer.Q(changed & 1, (changed & 3) != 2)) {
        boolean sourceChanged = composer.f(menuSource);
        Object cached = composer.L();
        // A new TaskRunnable is built only when menuSource differs or the slot is still empty;
        // otherwise the cached object is reused.
        if (sourceChanged || cached == emptySlot) {
          cached = mb.p(new TaskRunnable(0, menuSource, k02.class, "data",
              "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 2));
          composer.i0(cached);
        }
        cv.a(menuState, (j02) ((iw1) cached).getValue(), composer, 0);
      } else {
        composer.T();
      }
      return unit;
    }
    case 11:
      cv.a((v02) this.captured1, (j02) this.captured2, (gb0) p1, yg1.J(1));
      return unit;
    case 12: {
      Object value = this.captured2;
      Composer composer = (Composer) p1;
      int changed = (Integer) p2;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        wi0.i.f(value, composer, 0);
      } else {
        composer.skipToGroupEnd();
      }
      return unit;
    }
    case 13: {
      hi1 owner = (hi1) this.captured1;
      fu1 changes = (fu1) this.captured2;
      int index = (Integer) p1;
      // The order matters: bp goes to owner.f, wj1 is dropped, and lb0 and xg1 are recorded in
      // changes at index before their own call. Any other type is ignored.
      if (p2 instanceof bp) {
        owner.f.b((bp) p2);
        return unit;
      } else if (p2 instanceof wj1) {
        return unit;
      } else {
        if (p2 instanceof lb0) {
          g5.V(changes, index, p2);
          owner.e((lb0) p2);
          return unit;
        } else if (!(p2 instanceof xg1)) {
          return unit;
        } else {
          g5.V(changes, index, p2);
          ((xg1) p2).c();
          return unit;
        }
      }
    }
    case 15: {
      fm0 host = (fm0) this.captured1;
      oa0 content = (oa0) this.captured2;
      gb0 composer = (gb0) p1;
      int changed = (Integer) p2;
      if (composer.Q(changed & 1, (changed & 3) != 2)) {
        Boolean active = (Boolean) host.g.getValue();
        boolean isActive = active;
        composer.b0(active);
        boolean activeChanged = composer.g(isActive);
        if (isActive) {
          content.h(composer, 0);
        } else {
          // Nothing may be emitted before this point, so composer.l has to be zero here.
          if (composer.l != 0) {
            tp.a("No nodes can be emitted before calling deactivateToEndGroup");
          }
          if (!composer.S) {
            // The range from reader.g to reader.h is only dropped when the active flag has just
            // changed; an unchanged inactive state takes the S() call instead.
            if (!activeChanged) {
              composer.S();
            } else {
              // Deactivate the rest of the current group and skip past it
              au1 reader = composer.G;
              int groupStart = reader.g;
              int groupEnd = reader.h;
              sp changeList = composer.M;
              changeList.d(false);
              changeList.b.a.q0(o61.c);
              g5.x(composer.s, groupStart, groupEnd);
              composer.G.t();
            }
          }
        }
        // Clears the pending marker once the reader reaches position z.
        if (composer.y && composer.G.i == composer.z) {
          composer.z = -1;
          composer.y = false;
        }
        composer.q(false);
      } else {
        composer.T();
      }
      return unit;
    }
    case 16: {
      io0 holder = (io0) this.captured1;
      ho0 entry = (ho0) this.captured2;
      gb0 composer = (gb0) p1;
      int changed = (Integer) p2;
      if (composer.Q(changed & 1, (changed & 3) != 2)) {
        jo0 provider = (jo0) holder.b.a();
        int index = entry.c;
        Object key = entry.a;
        // The cached index is stale when it is out of range or points at another key
        if (index >= provider.a() || !provider.b(index).equals(key)) {
          // When the key is no longer present, the lookup gives -1 and entry.c keeps its old
          // value, so the next call checks it again.
          index = provider.e(key);
          if (index != -1) {
            entry.c = index;
          }
        }
        // The found and not-found paths use distinct group keys, so switching between them does
        // not reuse the other path's group.
        if (index != -1) {
          composer.Z(-1664741271);
          sl.f(provider, holder.a, index, entry.a, composer, 0);
          composer.q(false);
        } else {
          composer.Z(-1664505826);
          composer.q(false);
        }
        boolean entryChanged = composer.h(entry);
        Object cached = composer.L();
        if (entryChanged || cached == emptySlot) {
          DispatchLambda dispatchLambda = new DispatchLambda(4);
          cached = dispatchLambda;
          dispatchLambda.target = entry;
          VarHandle.storeStoreFence();
          composer.i0(cached);
        }
        // The cached DispatchLambda is rebuilt only when entry differs, so it always targets the
        // current entry.
        g5.g(key, (ka0) cached, composer);
      } else {
        composer.T();
      }
      return unit;
    }
    case 17: {
      io0 holder = (io0) this.captured1;
      lo0 measurePolicy = (lo0) this.captured2;
      tx1 scope = (tx1) p1;
      vq constraints = (vq) p2;
      mo0 measureScope = new mo0();
      measureScope.d = holder;
      measureScope.e = scope;
      measureScope.f = (jo0) holder.b.a();
      ai0.a();
      measureScope.g = new yy0();
      // Keeps the writes to the new measure scope before the call that receives it.
      VarHandle.storeStoreFence();
      return measurePolicy.a(measureScope, constraints.a);
    }
    case 20:
      ((i3) this.captured1).f((ix0) this.captured2, (gb0) p1, yg1.J(49));
      return unit;
    case 21: {
      ks0 source = (ks0) this.captured1;
      o11 content = (o11) this.captured2;
      gb0 composer = (gb0) p1;
      int changed = (Integer) p2;
      if (composer.Q(changed & 1, (changed & 3) != 2)) {
        hf1 provided = os0.a.a(source);
        ContentLambda contentLambda = new ContentLambda(0);
        contentLambda.captured = content;
        VarHandle.storeStoreFence();
        sl.a(provided, sl.g0(202086060, contentLambda, composer), composer, 56);
      } else {
        composer.T();
      }
      return unit;
    }
    case 22:
      rv0.l((h31) this.captured1, (jo) this.captured2, (gb0) p1, yg1.J(49));
      return unit;
    case 23:
      ol.l((wq0) this.captured1, (jo) this.captured2, (gb0) p1, yg1.J(49));
      return unit;
    case 24:
      q11.a((n92) this.captured1, (jo) this.captured2, (gb0) p1, yg1.J(49));
      return unit;
    case 25: {
      p41 holder = (p41) this.captured1;
      m41 onCommit = (m41) this.captured2;
      hj canvas = (hj) p1;
      ac0 layer = (ac0) p2;
      zl0 node = holder.x;
      // When node.J() is false, canvas and layer are not stored and only V is set.
      if (node.J()) {
        holder.S = canvas;
        holder.R = layer;
        d91 snapshotObserver = ((u4) cm0.a(node)).getSnapshotObserver();
        qc0 onChanged = p41.Z;
        snapshotObserver.a.d(holder, onChanged, onCommit);
        holder.V = false;
      } else {
        holder.V = true;
      }
      return unit;
    }
    // Every switchId outside 0 to 28 lands here, negative ones too.
    default: {
      rh1 floatRef = (rh1) this.captured1;
      gn1 consumer = (gn1) this.captured2;
      float value = (Float) p1;
      float previous = floatRef.d;
      // The consumer gets only the change since the last call, and the stored value moves by what
      // it returns. Example: previous 10, value 14, so the delta is 4; if the consumer returns 3,
      // d becomes 13 rather than 14.
      floatRef.d = consumer.a(value - previous) + previous;
      return unit;
    }
    }
  }
}
