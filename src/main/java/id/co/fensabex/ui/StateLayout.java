package id.co.fensabex.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import id.co.fensabex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches a container between its own children (the content), a loading spinner and an error
 * message with a retry button. The loading and error views are built in code and laid over the
 * children, which are hidden while they show.
 */
public class StateLayout {

    /**
     * Error codes with their own message: no data, no connection to the server (the code
     * BaseRestService reports for failures other than ApiException) and not logged in.
     */
    private static final int STATE_EMPTY = 2;
    private static final int STATE_NO_CONNECTION = 4;
    private static final int STATE_LOGIN_REQUIRED = 7;

    /**
     * Holds the children present at attach; views added to the container later are never hidden or
     * shown by this class.
     */
    private final List<View> contentViews = new ArrayList<>();
    private final FrameLayout stateView;
    private final ProgressBar progressBar;
    private final LinearLayout errorView;
    private final TextView txvMessage;
    private final Button btnRetry;
    private OnRetryClickListener listener;

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private StateLayout(ViewGroup container) {
        Context context = container.getContext();
        // Copied before stateView is added below, so the overlay never counts as content and is
        // never hidden with it.
        for (int i = 0; i < container.getChildCount(); i++) {
            contentViews.add(container.getChildAt(i));
        }

        progressBar = new ProgressBar(context);
        txvMessage = new TextView(context);
        txvMessage.setGravity(Gravity.CENTER);
        btnRetry = new Button(context);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after attach still receives the click.
                if (listener != null) listener.onRetryClick();
            }
        });

        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER);
        errorView.addView(txvMessage);
        errorView.addView(btnRetry);

        stateView = new FrameLayout(context);
        stateView.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateView.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden, so attaching alone leaves the content as it was.
        stateView.setVisibility(View.GONE);
        // Added last so it draws after, and over, the content children; MATCH_PARENT lets it cover
        // them.
        container.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The container's children at this moment are its content; for a whole screen pass the
     * activity's findViewById(android.R.id.content).
     */
    public static StateLayout attach(ViewGroup container) {
        return new StateLayout(container);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.listener = listener;
    }

    public void showContent() {
        for (View view : contentViews) {
            view.setVisibility(View.VISIBLE);
        }
        stateView.setVisibility(View.GONE);
    }

    public void showLoading() {
        showState(true);
    }

    /**
     * Shows the message for the error code; the retry button, shown only when a listener is set,
     * reads "Login" for the not-logged-in code.
     */
    public void showError(int code) {
        switch (code) {
            case STATE_EMPTY:
                txvMessage.setText("Data tidak ditemukan");
                break;
            case STATE_NO_CONNECTION:
                txvMessage.setText("Tidak dapat terhubung ke server");
                break;
            case STATE_LOGIN_REQUIRED:
                txvMessage.setText(R.string.message_login_first);
                break;
            default:
                txvMessage.setText("Terjadi kesalahan");
        }
        // Only the not-logged-in code relabels the button; every other code, known or not, reads
        // "Coba lagi".
        if (code == STATE_LOGIN_REQUIRED) {
            btnRetry.setText(R.string.login);
        } else {
            btnRetry.setText("Coba lagi");
        }
        // Checked on each call, so a listener set after an error is shown changes the button only
        // on the next showError.
        btnRetry.setVisibility(listener != null ? View.VISIBLE : View.GONE);
        showState(false);
    }

    /**
     * Hides all content and shows the overlay with exactly one of the spinner or the error view.
     */
    private void showState(boolean loading) {
        for (View view : contentViews) {
            view.setVisibility(View.GONE);
        }
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        errorView.setVisibility(loading ? View.GONE : View.VISIBLE);
        stateView.setVisibility(View.VISIBLE);
    }
}
