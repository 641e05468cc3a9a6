package com.melreza.investigate.sda;

import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens access to a project's scratch database.
 */
public final class ScratchDataAccessFactory
{

	private ScratchDataAccessFactory()
	{
	}

	/**
	 * Returns a new access over its own connection; the caller releases it.
	 */
	public static ScratchDataAccess getInstance(SDAParameters params) throws SQLException
	{
		return new ScratchDataAccess(DriverManager.getConnection(params.getUrl(), params.getUser(),
				params.getPassword()));
	}
}
