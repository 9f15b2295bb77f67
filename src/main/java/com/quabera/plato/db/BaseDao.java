/*
 * Abstract base whose constructor sets the public TAG to the runtime subclass's simple name.
 */
package com.quabera.plato.db;

public abstract class BaseDao {
	public String TAG;

	public BaseDao() {
		TAG = getClass().getSimpleName();
	}
	

}
