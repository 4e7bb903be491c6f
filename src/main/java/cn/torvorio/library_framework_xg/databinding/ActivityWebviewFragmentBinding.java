/*
 * Gives typed access to the views of R.layout.activity_webview_fragment, whose FrameLayout root
 * holds a ProgressBar and a container FrameLayout. inflate creates the tree and passes the root to
 * bind, which finds both children by id or throws naming the first missing one.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvorio.library_framework_xg.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewFragmentBinding {

	private final FrameLayout rootView;

	public final ProgressBar pb;

	/**
	 * A separate FrameLayout found by id beneath the root, not the root itself.
	 */
	public final FrameLayout webViewContainer;

	private ActivityWebviewFragmentBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb,
			@NonNull FrameLayout webViewContainer) {
		this.rootView = rootView;
		this.pb = pb;
		this.webViewContainer = webViewContainer;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent set to true needs a non-null parent. The root is added after inflation so
		// bind still gets the layout root.
		View root = inflater.inflate(R.layout.activity_webview_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityWebviewFragmentBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.pb;
			ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (pb == null) {
				break missingId;
			}

			id = R.id.webViewContainer;
			FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (webViewContainer == null) {
				break missingId;
			}

			// The root must be a FrameLayout here, or the cast throws ClassCastException.
			return new ActivityWebviewFragmentBinding((FrameLayout) rootView, pb, webViewContainer);
		}
		// If pb is missing, the block breaks at the first lookup and this line names R.id.pb.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
