package com.melreza.investigate.sda;

import com.melreza.investigate.shared.logging.SorcererServiceLogging;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Runs queries on one connection to a scratch database until it is released.
 */
public class ScratchDataAccess
{

	private final Connection connection;

	ScratchDataAccess(Connection connection)
	{
		this.connection = connection;
	}

	/**
	 * The result set stays open until release.
	 */
	public ResultSet executeQueryforResultSet(String query) throws SQLException
	{
		return connection.createStatement().executeQuery(query);
	}

	/**
	 * Closes the connection, with its statements and result sets.
	 */
	public void release()
	{
		try
		{
			connection.close();
		}
		catch (SQLException e)
		{
			SorcererServiceLogging.error("Cannot close the scratch database connection: "
					+ e.getMessage());
		}
	}
}
