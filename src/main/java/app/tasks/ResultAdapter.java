package app.tasks;

import com.chartboost.sdk.impl.u0_2;

import responses.ResponseData;

import sources.ResultSource;

import providers.ValueSource;

import loaders.ResultLoader;

/**
 * Serves two interfaces from one untyped target; each method casts it to a different type.
 */
public final class ResultAdapter implements ValueSource, ResultLoader.Callback {
   public final Object target;

   public ResultAdapter(Object target) {
      this.target = target;
   }

   @Override
   public final Object get() {
      // Only valid when target is a ResultSource.
      return ((ResultSource)this.target).get();
   }

   @Override
   public final void onResult(Object data) {
      ((u0_2)this.target).a((ResponseData)data);
   }
}
