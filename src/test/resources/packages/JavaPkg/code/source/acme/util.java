/*
 * Sample package source in which doIt calls Service.doThreadInvoke and readIt calls getValue on a
 * Values variable, with both classes imported; DeERTest expects one report row for each.
 */
package acme;

import com.wm.data.*;
import com.wm.util.Values;
import com.wm.app.b2b.server.Service;
import com.wm.app.b2b.server.ServiceException;

public final class util
{
	public static final void doIt (IData pipeline)
        throws ServiceException
	{
		Service.doThreadInvoke("acme.util", "readIt", pipeline);
	}

	public static final void readIt (IData pipeline)
        throws ServiceException
	{
		Values values = new Values();
		Object value = values.getValue("key");
	}
}
