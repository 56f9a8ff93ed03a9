/*
 * Completion listener that starts the GoogleSignInClient's sign-in intent from host with request
 * code 1000 as soon as the task finishes, without checking whether the task succeeded.
 */
package o;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignInIntentStarter implements OnCompleteListener {
    private getServerAuthCode host;
    private GoogleSignInClient client;

    public SignInIntentStarter(getServerAuthCode host, GoogleSignInClient client) {
        this.host = host;
        this.client = client;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        this.host.startActivityForResult(this.client.getSignInIntent(), 1000);
    }
}
