/*
 * Reads and writes flight rows stored in the Trains table, mapping each to a FlightDetail of eight
 * values: id, carrier id, origin, destination, fare and three seat capacities. Each method opens
 * its own connection via a new DbUtility, runs one prepared statement, and closes the statement
 * and connection in finally. On SQLException it prints the error and returns 0 or the rows
 * gathered so far.
 */
package com.dao;

import com.beans.FlightDetail;
import com.util.DbUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class FlightDAO {
	
	public ArrayList<FlightDetail> fetchAllFlight() {
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		ResultSet rs = null;
		ArrayList<FlightDetail> flightList = new ArrayList<FlightDetail>();
		Connection con = db.connectDatabase();
		try 
		{
			// Columns are read by position into the FlightDetail constructor, so this order must
			// match the argument order at the add call.
			String sql = "select flightID,"
					+ "carrierId,"
					+ "origin,"
					+ "destination,"
					+ "airfare,"
					+ "seatCapacityEconomyClass,"
					+ "seatCapacityBusinessClass,"
					+ "seatCapacityExecutiveClass from Trains";
			ps = con.prepareStatement(sql);
			rs = ps.executeQuery();
			while(rs.next())
			{
				flightList.add(new FlightDetail(rs.getInt(1),rs.getInt(2),rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7),rs.getInt(8)));
			}
		} catch (SQLException e) {
			System.out.println("SQL Exception --" + e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return flightList;
	}
	
	public int registerFlight(FlightDetail flightDet) {
		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		try {
			// Unlike the carrier insert, the flight id is supplied by the caller as the first
			// value, so a duplicate id fails if the table enforces uniqueness, and the method then
			// returns 0.
			String sql = "INSERT INTO Trains (flightID,"
					+ "carrierId,"
					+ "origin,"
					+ "destination,"
					+ "airfare,"
					+ "seatCapacityEconomyClass,"
					+ "seatCapacityBusinessClass,"
					+ "seatCapacityExecutiveClass) "
					+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?);";
			ps = con.prepareStatement(sql);
			
			ps.setInt(1, flightDet.getFlightId());
			ps.setInt(2, flightDet.getCarrierId());
			ps.setString(3, flightDet.getOrigin());
			ps.setString(4, flightDet.getDestination());
			ps.setInt(5, flightDet.getAirFare());
			ps.setInt(6, flightDet.getSeatCapacityEconomyClass());
			ps.setInt(7, flightDet.getSeatCapacityBusinessClass());
			ps.setInt(8, flightDet.getSeatCapacityExecutiveClass());
			
			rowsAffected = ps.executeUpdate();
			// The commit follows the insert on the same connection; after an exception the commit
			// is skipped.
			con.commit();
		} catch (SQLException e) {
				System.out.println("SQL Exception --" + e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return rowsAffected;
	}
	
	public int deleteFlightById(int flightId) {
	
		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		
		try {
			// Returns 0 when no row has that flightId.
			String sql = "DELETE FROM Trains WHERE flightId = ?;";
			ps = con.prepareStatement(sql);
			
			ps.setInt(1, flightId);
			
			rowsAffected = ps.executeUpdate();
			con.commit();
		} catch (SQLException e) {
				System.out.println("SQL Exception --" + e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return rowsAffected;
	}

	/**
	 * Both strings are bound as parameters and matched by SQL equality, so they must match the
	 * stored values. A null origin or destination matches no rows, because a comparison with NULL
	 * is never true.
	 */
	public ArrayList<FlightDetail> fetchFlight(String origin, String destination) {
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		ResultSet rs = null;
		ArrayList<FlightDetail> flightList = new ArrayList<FlightDetail>();
		Connection con = db.connectDatabase();
		try 
		{
			String sql = "select flightID,"
					+ "carrierId,"
					+ "origin,"
					+ "destination,"
					+ "airfare,"
					+ "seatCapacityEconomyClass,"
					+ "seatCapacityBusinessClass,"
					+ "seatCapacityExecutiveClass from Trains where origin = ? and destination = ?";
			ps = con.prepareStatement(sql);
			ps.setString(1, origin);
			ps.setString(2, destination);
			
			rs = ps.executeQuery();
			while(rs.next())
			{
				flightList.add(new FlightDetail(rs.getInt(1),rs.getInt(2),rs.getString(3),rs.getString(4),rs.getInt(5),rs.getInt(6),rs.getInt(7),rs.getInt(8)));
			}
		} catch (SQLException e) {
			System.out.println("SQL Exception --" + e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return flightList;
	}
}
