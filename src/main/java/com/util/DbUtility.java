package com.util;

import com.ixdavik.Dbconstants;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Scanner;

/*
 * Utility Class to open and close database resources for the DAO classes.
 * The system property db.url points it at a database file; else Dbconstants.DBURL is used.
 */

public class DbUtility {

	/**
	 * Read once when the class loads, and the \A delimiter makes next() return the whole file. If
	 * the resource is missing, class loading fails.
	 */
	private static final String SCHEMA = new Scanner(DbUtility.class.getResourceAsStream("/schema.sql"), "UTF-8").useDelimiter("\\A").next();

	/*
	 * This method opens a connection, creates the missing tables from schema.sql
	 * and turns auto-commit off, since every DAO commits its own changes.
	 */

	public Connection connectDatabase() {

		Connection con = null;
		Statement st = null;

		try {
			Class.forName(Dbconstants.DRIVER);
			// db.url is read on every call, so each test can point new connections at its own
			// file.
			con = DriverManager.getConnection(System.getProperty("db.url", Dbconstants.DBURL), Dbconstants.DBUSER, Dbconstants.DBPASSWORD);
			st = con.createStatement();
			// Splitting on ";" means no statement may hold a semicolon itself. Because this runs
			// on every connect, each statement must also be harmless when its table already
			// exists.
			for (String sql : SCHEMA.split(";")) {
				if (!sql.trim().isEmpty()) {
					st.executeUpdate(sql);
				}
			}
			con.setAutoCommit(false);
		} catch (ClassNotFoundException e) {
			System.out.println("Driver not found --" + e);
		} catch (SQLException e) {
			System.out.println("SQL Exception --" + e);
		}
		finally {
			closeStatement(st);
		}
		// Returns null if the driver or connection fails. If a schema statement fails, the
		// connection comes back with auto-commit still on.
		return con;
	}

	public void closeStatement(Statement st) {
		try {
			if (st != null) {
				st.close();
			}
		} catch (SQLException e) {
			System.out.println("SQL Exception --" + e);
		}
	}

	public void closeConnection(Connection con) {
		try {
			if (con != null) {
				con.close();
			}
		} catch (SQLException e) {
			System.out.println("SQL Exception --" + e);
		}
	}
}
