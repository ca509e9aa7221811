/*
 * Sample service source that imports Values: store only puts, declared assigns after a declaration
 * with no initializer, qualified calls by full name, and the comment above the field names
 * getValue before any service.
 */
package acme;

import com.wm.data.*;
import com.wm.util.Values;

public final class shared
{
	// values.getValue("key") reads what store put there
	static Values cache = null;

	public static final void store (IData pipeline)
	{
		Values values = new Values();
		values.put("key", pipeline);
	}

	public static final void declared (IData pipeline)
	{
		Values values;
		values = new Values();
		Object value = values.getValue("key");
	}

	public static final void qualified (IData pipeline)
	{
		Object value = com.wm.util.Values.getValue("key");
	}
}
