/*
 * Sample service source with one call by full class name and one call through a variable whose
 * class is not imported.
 */
package acme;

import com.wm.data.*;

public final class calls
{
	public static final void qualified (IData pipeline)
	{
		Object value = com.wm.util.Values.getValue("key");
	}

	public static final void notImported (IData pipeline)
	{
		Values values = new Values();
		Object value = values.getValue("key");
	}
}
