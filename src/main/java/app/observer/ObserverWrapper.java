/*
 * Adapts a BlockFunction so it can be registered as an androidx lifecycle Observer. The
 * constructor stores the function, onChanged hands each delivered value to it, and getDelegate
 * exposes it through FunctionHolder. Equality and hashing depend on the wrapped function alone, so
 * wrappers built around equal functions compare equal whatever their kind. The integer kind is
 * kept and switched on in every method, yet each branch of each switch runs the same statement, so
 * kind never changes the result. Both fields are final and set once, so nothing changes after
 * construction.
 */
package app.observer;

import androidx.lifecycle.Observer;

import functions.BlockFunction;

import runtime.FunctionHolder;
import runtime.FunctionReference;

/**
 * Implements both interfaces that equals tests for. One wrapper can therefore be compared with
 * another, and getDelegate is the accessor that equals calls on the other object.
 */
public final class ObserverWrapper implements Observer, FunctionHolder {
   /**
    * Declared as FunctionReference but cast back to BlockFunction in every method, so the stored
    * object has to be both types. A delegate that is not a FunctionReference fails with
    * ClassCastException already in the constructor.
    */
   public final FunctionReference delegate;
   /**
    * Used only as the selector of the switches below. Any int, including 0, negatives or values
    * above 29, lands on a branch with the same code, so the chosen kind has no observable effect.
    */
   public final int kind;

   /**
    * A null delegate gets through the constructor, because casting null never fails. Later,
    * hashCode and onChanged throw NullPointerException, and so does equals once the other object
    * passes its type checks.
    */
   public ObserverWrapper(int kind, BlockFunction delegate) {
      // Set before the switch because the switch only chooses which identical branch assigns
      // delegate.
      this.kind = kind;
      // Every kind stores and uses the delegate the same way.
      switch (kind) {
         case 1:
            this.delegate = (FunctionReference) delegate;
            // Each numbered case returns right after its assignment, so the final delegate field
            // is assigned exactly once on every path through the constructor.
            return;
         case 2:
            this.delegate = (FunctionReference) delegate;
            return;
         case 3:
            this.delegate = (FunctionReference) delegate;
            return;
         case 4:
            this.delegate = (FunctionReference) delegate;
            return;
         case 5:
            this.delegate = (FunctionReference) delegate;
            return;
         case 6:
            this.delegate = (FunctionReference) delegate;
            return;
         case 7:
            this.delegate = (FunctionReference) delegate;
            return;
         case 8:
            this.delegate = (FunctionReference) delegate;
            return;
         case 9:
            this.delegate = (FunctionReference) delegate;
            return;
         case 10:
            this.delegate = (FunctionReference) delegate;
            return;
         case 11:
            this.delegate = (FunctionReference) delegate;
            return;
         case 12:
            this.delegate = (FunctionReference) delegate;
            return;
         case 13:
            this.delegate = (FunctionReference) delegate;
            return;
         // Kinds 1 to 29 all reach a case in this switch; the cast here is the only place a wrong
         // delegate type is rejected.
         case 14:
            this.delegate = (FunctionReference) delegate;
            return;
         case 15:
            this.delegate = (FunctionReference) delegate;
            return;
         case 16:
            this.delegate = (FunctionReference) delegate;
            return;
         case 17:
            this.delegate = (FunctionReference) delegate;
            return;
         case 18:
            this.delegate = (FunctionReference) delegate;
            return;
         case 19:
            this.delegate = (FunctionReference) delegate;
            return;
         case 20:
            this.delegate = (FunctionReference) delegate;
            return;
         case 21:
            this.delegate = (FunctionReference) delegate;
            return;
         case 22:
            this.delegate = (FunctionReference) delegate;
            return;
         case 23:
            this.delegate = (FunctionReference) delegate;
            return;
         case 24:
            this.delegate = (FunctionReference) delegate;
            return;
         case 25:
            this.delegate = (FunctionReference) delegate;
            return;
         case 26:
            this.delegate = (FunctionReference) delegate;
            return;
         case 27:
            this.delegate = (FunctionReference) delegate;
            return;
         case 28:
            this.delegate = (FunctionReference) delegate;
            return;
         // Kind 29 has a case only in the constructor. In equals, getDelegate, hashCode and
         // onChanged it reaches default, which runs the same statement as the numbered cases.
         case 29:
            this.delegate = (FunctionReference) delegate;
            return;
         // Reached for 0, negatives and anything above 29. Java requires a final field to be
         // assigned on every path, and this branch covers the paths that return no earlier.
         default:
            this.delegate = (FunctionReference) delegate;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Kind is never compared. For example, a kind 3 wrapper and a kind 17 wrapper around the
      // same function are equal.
      switch (this.kind) {
         case 1:
            // Both instanceof tests run first, which keeps the cast to FunctionHolder from
            // failing. A null other or any other type gives false without touching the delegate.
            // Otherwise the result is this delegate's own equals applied to the other side's
            // getDelegate.
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 2:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 3:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 4:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 5:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 6:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 7:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 8:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 9:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 10:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 11:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 12:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 13:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 14:
            // Same comparison as every other case; changing it in one branch alone would make
            // equality depend on kind.
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 15:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 16:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 17:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 18:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 19:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 20:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 21:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 22:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 23:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 24:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 25:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 26:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 27:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         case 28:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
         // Covers kind 29, 0, negatives and larger values with the same comparison as the numbered
         // cases.
         default:
            return other instanceof Observer && other instanceof FunctionHolder ? ((BlockFunction) this.delegate).equals(((FunctionHolder)other).getDelegate()) : false;
      }
   }

   /**
    * Returns the exact object the constructor received, cast back to BlockFunction. When equals
    * runs on another wrapper, it calls this method to fetch the function it compares against.
    */
   @Override
   public final BlockFunction getDelegate() {
      // Each branch returns the same field, so the result depends only on what was passed to the
      // constructor.
      switch (this.kind) {
         case 1:
            return (BlockFunction) this.delegate;
         case 2:
            return (BlockFunction) this.delegate;
         case 3:
            return (BlockFunction) this.delegate;
         case 4:
            return (BlockFunction) this.delegate;
         case 5:
            return (BlockFunction) this.delegate;
         case 6:
            return (BlockFunction) this.delegate;
         case 7:
            return (BlockFunction) this.delegate;
         case 8:
            return (BlockFunction) this.delegate;
         case 9:
            return (BlockFunction) this.delegate;
         case 10:
            return (BlockFunction) this.delegate;
         case 11:
            return (BlockFunction) this.delegate;
         case 12:
            return (BlockFunction) this.delegate;
         case 13:
            return (BlockFunction) this.delegate;
         case 14:
            return (BlockFunction) this.delegate;
         case 15:
            return (BlockFunction) this.delegate;
         case 16:
            return (BlockFunction) this.delegate;
         case 17:
            return (BlockFunction) this.delegate;
         case 18:
            return (BlockFunction) this.delegate;
         case 19:
            return (BlockFunction) this.delegate;
         case 20:
            return (BlockFunction) this.delegate;
         case 21:
            return (BlockFunction) this.delegate;
         case 22:
            return (BlockFunction) this.delegate;
         case 23:
            return (BlockFunction) this.delegate;
         case 24:
            return (BlockFunction) this.delegate;
         case 25:
            return (BlockFunction) this.delegate;
         case 26:
            return (BlockFunction) this.delegate;
         case 27:
            return (BlockFunction) this.delegate;
         case 28:
            return (BlockFunction) this.delegate;
         // Also handles kinds without a numbered case; the cast cannot fail because the
         // constructor received a BlockFunction.
         default:
            return (BlockFunction) this.delegate;
      }
   }

   /**
    * Hashes the delegate alone, which matches equals since it also reads only the delegate. Equal
    * wrappers therefore share a hash code. Hash-based collections treat a new wrapper around an
    * equal function as the same key as one already stored.
    */
   @Override
   public final int hashCode() {
      // The switch does not feed kind into the hash. Wrappers of different kinds around one
      // function give the same value.
      switch (this.kind) {
         case 1:
            return ((BlockFunction) this.delegate).hashCode();
         case 2:
            return ((BlockFunction) this.delegate).hashCode();
         case 3:
            return ((BlockFunction) this.delegate).hashCode();
         case 4:
            return ((BlockFunction) this.delegate).hashCode();
         case 5:
            return ((BlockFunction) this.delegate).hashCode();
         case 6:
            return ((BlockFunction) this.delegate).hashCode();
         case 7:
            return ((BlockFunction) this.delegate).hashCode();
         case 8:
            return ((BlockFunction) this.delegate).hashCode();
         case 9:
            return ((BlockFunction) this.delegate).hashCode();
         case 10:
            return ((BlockFunction) this.delegate).hashCode();
         case 11:
            return ((BlockFunction) this.delegate).hashCode();
         case 12:
            return ((BlockFunction) this.delegate).hashCode();
         case 13:
            return ((BlockFunction) this.delegate).hashCode();
         case 14:
            return ((BlockFunction) this.delegate).hashCode();
         case 15:
            return ((BlockFunction) this.delegate).hashCode();
         case 16:
            return ((BlockFunction) this.delegate).hashCode();
         case 17:
            return ((BlockFunction) this.delegate).hashCode();
         case 18:
            return ((BlockFunction) this.delegate).hashCode();
         case 19:
            return ((BlockFunction) this.delegate).hashCode();
         case 20:
            return ((BlockFunction) this.delegate).hashCode();
         case 21:
            return ((BlockFunction) this.delegate).hashCode();
         case 22:
            return ((BlockFunction) this.delegate).hashCode();
         case 23:
            return ((BlockFunction) this.delegate).hashCode();
         case 24:
            return ((BlockFunction) this.delegate).hashCode();
         case 25:
            return ((BlockFunction) this.delegate).hashCode();
         case 26:
            return ((BlockFunction) this.delegate).hashCode();
         case 27:
            return ((BlockFunction) this.delegate).hashCode();
         case 28:
            return ((BlockFunction) this.delegate).hashCode();
         // Default hashes the same delegate as the numbered cases, which keeps hashCode consistent
         // with equals for every kind.
         default:
            return ((BlockFunction) this.delegate).hashCode();
      }
   }

   /**
    * Called by the observed source with each new value. The value goes to the delegate unchanged,
    * null included, and whatever invoke returns is discarded. An exception thrown by the delegate
    * propagates to whoever called onChanged.
    */
   @Override
   public final void onChanged(Object value) {
      // Every branch makes one call to invoke and then returns, so each change leads to exactly
      // one call whatever kind is.
      switch (this.kind) {
         case 1:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 2:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 3:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 4:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 5:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 6:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 7:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 8:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 9:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 10:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 11:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 12:
            ((BlockFunction) this.delegate).invoke(value);
            // Identical to the other cases. The return only ends the switch and does not skip any
            // later work, since none follows.
            return;
         case 13:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 14:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 15:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 16:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 17:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 18:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 19:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 20:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 21:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 22:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 23:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 24:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 25:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 26:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 27:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         case 28:
            ((BlockFunction) this.delegate).invoke(value);
            return;
         // Default covers kinds no case names and makes the same single call before the method
         // ends.
         default:
            ((BlockFunction) this.delegate).invoke(value);
      }
   }
}
