/*
 * Walks every nested R class by reflection and looks each field up by name and type in the
 * resources Robolectric loaded. A resource that exists must have exactly the field's value. A
 * field with no resource must hold an id that no other resource uses. The count of found resources
 * must pass a floor, so a lookup that finds nothing cannot pass.
 */
package com.green.banana.app.lockscreenpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * R.java is kept by hand: every resource the project defines must have the id it gives, and no
 * resource may sit on the id of one it names but the project does not define.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

	@Test
	public void definedResourcesHaveTheIdsOfRJava() throws IllegalAccessException {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		int defined = 0;
		for (Class<?> type : R.class.getClasses()) {
			// Styleable fields are int arrays and attribute indexes, not resource ids; getInt on
			// an array field would throw.
			if (type == R.styleable.class) {
				continue;
			}
			for (Field field : type.getFields()) {
				String name = type.getSimpleName() + "/" + field.getName();
				// getIdentifier gives 0 when the package defines no resource of that type and
				// name.
				int id = resources.getIdentifier(field.getName(), type.getSimpleName(), pkg);
				if (id != 0) {
					assertEquals(name, field.getInt(null), id);
					defined++;
					continue;
				}
				try {
					// A free id makes getResourceName throw NotFoundException, which is the
					// passing case. The AssertionError below is not that exception, so the catch
					// lets it through.
					String occupant = resources.getResourceName(field.getInt(null));
					throw new AssertionError(name + "'s id is taken by " + occupant);
				} catch (Resources.NotFoundException expected) {
				}
			}
		}
		// Guards against a vacuous pass, for example every lookup giving 0.
		assertTrue("defined " + defined, defined > 90);
	}
}
