package com.ixdavik;

public class Dbconstants {

	/*
	 * These constants are made public in order class can access it Also these constants 
	 * are static and final.
	 * Thus making it's value accessible to other classes and also value can't be
	 * changed.
	 */
	
	public static final String DRIVER = "org.sqlite.JDBC";
	/**
	 * JDBC URL for a SQLite database file, opened through the driver class named in DRIVER.
	 */
	public static final String DBURL = "jdbc:sqlite:D:\\Users\\appuser\\MySQLiteDB";
	public static final String DBUSER = "";
	public static final String DBPASSWORD = "";	
}
