/*
 * Stand-in for the Android-Binding library's Binder, which no package registry serves: sets a
 * layout as an activity's content view and applies its binding:background attributes, each
 * naming a public Observable field of the view model whose value becomes that view's background.
 */
package gueei.binding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Binder {

	private static final String BINDING_NAMESPACE = "http://www.gueei.com/android-binding/";

	public static View setAndBindContentView(Activity activity, int layoutId, Object viewModel) {
		final Map<View, String> backgrounds = new LinkedHashMap<View, String>();
		final LayoutInflater inflater = activity.getLayoutInflater().cloneInContext(activity);
		inflater.setFactory2(new LayoutInflater.Factory2() {
			@Override
			public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
				// Only binding:background is read, while the library binds many other attributes
				// too.
				String field = attrs.getAttributeValue(BINDING_NAMESPACE, "background");
				if (field == null) {
					return null;
				}
				View view = createView(inflater, name, attrs);
				backgrounds.put(view, field);
				return view;
			}

			@Override
			public View onCreateView(String name, Context context, AttributeSet attrs) {
				return onCreateView(null, name, context, attrs);
			}
		});
		View root = inflater.inflate(layoutId, null);
		for (Map.Entry<View, String> binding : backgrounds.entrySet()) {
			// Each value is read once, so later set() calls leave the view unchanged, whereas the
			// library's bindings follow changes.
			binding.getKey().setBackground((Drawable) observable(viewModel, binding.getValue()).get());
		}
		activity.setContentView(root);
		return root;
	}

	private static View createView(LayoutInflater inflater, String name, AttributeSet attrs) {
		try {
			if (name.indexOf('.') >= 0) {
				return inflater.createView(name, null, attrs);
			}
			try {
				return inflater.createView(name, "android.widget.", attrs);
			} catch (ClassNotFoundException e) {
				return inflater.createView(name, "android.view.", attrs);
			}
		} catch (ClassNotFoundException e) {
			throw new InflateException("No view class " + name, e);
		}
	}

	private static Observable<?> observable(Object viewModel, String field) {
		try {
			return (Observable<?>) viewModel.getClass().getField(field).get(viewModel);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No public Observable field " + field, e);
		}
	}
}
