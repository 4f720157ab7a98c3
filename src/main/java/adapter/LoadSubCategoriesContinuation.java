/*
 * Coroutine body that opens the adapter's show-more dialog for a captured type and item list.
 * create rebinds the captured adapter, type and list to a new completion. invoke creates that copy
 * and runs its body directly. invokeSuspend checks the incoming result for failure, then calls
 * ChildAdapter.showMoreDialog and returns ContextFoldingHolder.UNIT.
 */
package adapter;

import kotlin.ResultKt;

import java.util.ArrayList;

import app.functions.BinaryFunction;
import kotlin.coroutines.Continuation;
import jvm.CoroutineImpl;
import core.ContextFoldingHolder;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSubCategoriesContinuation extends CoroutineImpl implements BinaryFunction {

   public final ChildAdapter fragment;
   public final int type;
   public final ArrayList list;

   public LoadSubCategoriesContinuation(ChildAdapter fragment, int type, ArrayList list, Continuation completion) {
      super(completion);
      this.fragment = fragment;
      this.type = type;
      this.list = list;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy carries the same three values, so any number of launches show the same type and
      // list.
      ChildAdapter adapter = this.fragment;
      int currentType = this.type;
      ArrayList items = this.list;
      LoadSubCategoriesContinuation continuation = new LoadSubCategoriesContinuation(adapter, currentType, items, completion);
      return (Continuation)continuation;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is cast and dropped; only the completion affects the new instance.
      return ((LoadSubCategoriesContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(ContextFoldingHolder.UNIT);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stops with the stored exception when the result passed in is a failure, before the dialog
      // call.
      ResultKt.throwOnFailure($result);
      int currentType = this.type;
      ArrayList items = this.list;
      ChildAdapter.showMoreDialog(this.fragment, currentType, items);
      return ContextFoldingHolder.UNIT;
   }
}
