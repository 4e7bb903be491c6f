/*
 * Gives typed access to the views of R.layout.activity_webview: a header container, a status-bar
 * view and a SwipeRefreshLayout. inflate creates the tree and hands its root to bind. bind
 * resolves all three children by id or throws naming the first one missing.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.torvorio.library_framework_xg.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding {

	private final LinearLayout rootView;

	public final LinearLayout pageHeaderContainer;

	/**
	 * Typed as plain View, so bind accepts any view class under this id without a cast.
	 */
	public final View viewForStatusBar;

	public final SwipeRefreshLayout webviewSrl;

	private ActivityWebviewBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout pageHeaderContainer,
			@NonNull View viewForStatusBar,
			@NonNull SwipeRefreshLayout webviewSrl) {
		this.rootView = rootView;
		this.pageHeaderContainer = pageHeaderContainer;
		this.viewForStatusBar = viewForStatusBar;
		this.webviewSrl = webviewSrl;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so that the layout root, not the parent, comes back for bind.
		// parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.activity_webview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityWebviewBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.page_header_container;
			LinearLayout pageHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (pageHeaderContainer == null) {
				break missingId;
			}

			id = R.id.view_for_status_bar;
			View viewForStatusBar = ViewBindings.findChildViewById(rootView, id);
			if (viewForStatusBar == null) {
				break missingId;
			}

			id = R.id.webview_srl;
			SwipeRefreshLayout webviewSrl = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
			if (webviewSrl == null) {
				break missingId;
			}

			// The root cast requires the layout's top-level view to be a LinearLayout.
			return new ActivityWebviewBinding((LinearLayout) rootView, pageHeaderContainer,
					viewForStatusBar, webviewSrl);
		}
		// id holds whichever of the three ids failed its lookup.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
