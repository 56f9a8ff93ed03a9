/*
 * Turns a stored RequestEnvelope into an Observable that posts it to the feedback proxy, ignoring
 * the value passed to apply. Each apply gets an ApiConfig for a fixed base URL and creates the
 * FeedbackService on it if that config has none yet. It then wraps the call so that it subscribes
 * on the background scheduler and delivers results on the main thread. Nothing is sent until the
 * returned Observable is subscribed to.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;

import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.request.RequestEnvelope;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

public final class FeedbackRequestMapper implements Mapper {
    private Context context;
    private RequestEnvelope request;

    public FeedbackRequestMapper(Context context, RequestEnvelope requestEnvelope) {
        this.context = context;
        this.request = requestEnvelope;
    }

    @Override // o.Mapper
    public final Object apply(Object obj) {
        Context context = this.context;
        RequestEnvelope requestEnvelope = this.request;
        ApiConfig apiConfig = ApiFactory.create(context, "https://feedback-api.example/imc/proxy/v1/");
        // The service is created once per ApiConfig and kept on it, so reused configs skip
        // Retrofit's proxy creation.
        if (apiConfig.service == null) {
            apiConfig.service = apiConfig.retrofit.create(FeedbackService.class);
        }
        Observable<FeedbackResponse> retrieveFeedback = apiConfig.service.retrieveFeedback(requestEnvelope);
        Scheduler scheduler = SchedulerProvider.background();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Building SubscribeOnObservable directly, through RxJavaPlugins.onAssembly, has the same
        // effect as calling subscribeOn with this scheduler, including any assembly hooks.
        Observable subscribed = RxJavaPlugins.onAssembly(new SubscribeOnObservable(retrieveFeedback, scheduler));
        Scheduler mainScheduler = MainThreadScheduler.mainThread();
        int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        // delayError is false, so an error reaches the main thread ahead of items still queued.
        // The queue uses Observable's default buffer size, which must be positive.
        return RxJavaPlugins.onAssembly(new ObserveOnObservable(subscribed, mainScheduler, false, bufferSize));
    }
}
