/*
 * Bundles a Retrofit instance with a retry policy and an executor, assembled through the nested
 * Builder. The Builder requires a non-null Retrofit up front. build() supplies
 * RetryPolicy.create() and a cached thread pool for whichever of the two was left unset.
 */
package o;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

import retrofit2.Retrofit;

public final class ApiClient {
	private final Retrofit retrofit;
	private final RetryPolicy retryPolicy;
	private final ExecutorService executor;

	ApiClient(Retrofit retrofit, RetryPolicy retryPolicy, ExecutorService executor) {
		this.retrofit = retrofit;
		this.retryPolicy = retryPolicy;
		this.executor = executor;
	}

	public static final class Builder {
		private final Retrofit retrofit;
		@Nullable
		public RetryPolicy retryPolicy;
		@Nullable
		private ExecutorService executor;

		public Builder(Retrofit retrofit) {
			Objects.requireNonNull(retrofit, "retrofit == null");
			this.retrofit = retrofit;
		}

		/**
		 * Defaults are written back into the builder's own fields, so a second build() call hands
		 * the same policy and executor to the new client.
		 */
		public final ApiClient build() {
			if (retryPolicy == null) {
				retryPolicy = RetryPolicy.create();
			}
			if (executor == null) {
				executor = Executors.newCachedThreadPool();
			}
			return new ApiClient(retrofit, retryPolicy, executor);
		}
	}
}
