package com.melreza.investigate.sda;

/**
 * The settings of a project's scratch database: its type, which decides the SQL dialect, and what
 * a JDBC connection to it needs.
 */
public class SDAParameters
{

	private final int dataBaseType;
	private final String url;
	private final String user;
	private final String password;

	public SDAParameters(int dataBaseType, String url, String user, String password)
	{
		this.dataBaseType = dataBaseType;
		this.url = url;
		this.user = user;
		this.password = password;
	}

	public int getDataBaseType()
	{
		return dataBaseType;
	}

	public String getUrl()
	{
		return url;
	}

	public String getUser()
	{
		return user;
	}

	public String getPassword()
	{
		return password;
	}
}
