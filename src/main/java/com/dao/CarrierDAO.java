/*
 * Reads and writes rows of the Carrier table over JDBC, mapping each row to and from a
 * CarrierDetails built from twelve values. Every method opens its own connection from a new
 * DbUtility, runs one prepared statement, and closes the statement and connection in finally, so
 * no connection is shared between calls. Write methods commit on their connection and return the
 * row count; read methods return a list. On SQLException each method prints the error and returns
 * 0 or whatever list it built so far, so callers see failure as zero rows or an empty list.
 */
package com.dao;

import com.beans.CarrierDetails;
import com.util.DbUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/*
 * DAO Class to insert, update, delete and select details from Carrier table
 */

public class CarrierDAO {

	/*
	 * This method will insert record into Carrier table.
	 */
	
	public int registerCarrier(CarrierDetails carrierDet) {
	
		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		
		try {
			// carrierId is left out of the column list and placeholders, so the stored id comes
			// from the table, not from carrierDet. The eleven placeholders map in order to the
			// setters below.
			String sql = "INSERT INTO Carrier (carrierName,\r\n"
					+ "discountPercentageThirtyDaysAdvanceBooking,\r\n"
					+ "discountPercentageSixtyDaysAdvanceBooking,\r\n"
					+ "discountPercentageNinteyDaysAdvanceBooking,\r\n"
					+ "bulkBookingDiscount,\r\n"
					+ "refundPercentageForTicketCancellation2DaysBeforeTravelDate,\r\n"
					+ "refundPercentageForTicketCancellation10DaysBeforeTravelDate,\r\n"
					+ "refundPercentageForTicketCancellation20DaysBeforeTravelDate,\r\n"
					+ "silverUserDiscount,\r\n"
					+ "goldUserDiscount,\r\n"
					+ "platinumUserDiscount) \r\n"
					+ "VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
			ps = con.prepareStatement(sql);
			
			// Parameter indexes start at 1 and must follow the column order in the SQL: index 1 is
			// the name, 2 to 4 the advance-booking discounts, 5 bulk, 6 to 8 refunds, and 9 to 11
			// the user-tier discounts.
			ps.setString(1, carrierDet.getCarrierName());
			ps.setInt(2, carrierDet.getDiscountPercentageThirtyDaysAdvanceBooking());
			ps.setInt(3, carrierDet.getDiscountPercentageSixtyDaysAdvanceBooking());
			ps.setInt(4, carrierDet.getDiscountPercentageNinteyDaysAdvanceBooking());
			ps.setInt(5, carrierDet.getBulkBookingDiscount());
			ps.setInt(6, carrierDet.getRefundPercentageForTicketCancellation2DaysBeforeTravelDate());
			ps.setInt(7, carrierDet.getRefundPercentageForTicketCancellation10DaysBeforeTravelDate());
			// The 20-day refund getter fills the column named
			// refundPercentageForTicketCancellation20DaysBeforeTravelDate; the position, not the
			// name, binds them.
			ps.setInt(8, carrierDet.getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD());
			ps.setInt(9, carrierDet.getSilverUserDiscount());
			ps.setInt(10, carrierDet.getGoldUserDiscount());
			ps.setInt(11, carrierDet.getPlatinumUserDiscount());
			
			rowsAffected = ps.executeUpdate();
			// The commit runs only after executeUpdate succeeds; an exception skips it and leaves
			// rowsAffected at 0.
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

	/*
	 * This method will fetch all records from Carrier table.
	 */
	
	public ArrayList<CarrierDetails> fetchAllCarriers() {

		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Created before the query so an exception still returns an empty list rather than null.
		ArrayList<CarrierDetails> carrierList = new ArrayList<CarrierDetails>();
		Connection con = db.connectDatabase();
		
		try {
			// The twelve selected columns are read by position, so their order here must match the
			// CarrierDetails constructor order used below: id, name, three advance discounts,
			// bulk, three refunds, three tier discounts.
			String sql = "SELECT carrierId, carrierName, discountPercentageThirtyDaysAdvanceBooking, discountPercentageSixtyDaysAdvanceBooking, discountPercentageNinteyDaysAdvanceBooking,bulkBookingDiscount, refundPercentageForTicketCancellation2DaysBeforeTravelDate, refundPercentageForTicketCancellation10DaysBeforeTravelDate, refundPercentageForTicketCancellation20DaysBeforeTravelDate,silverUserDiscount, goldUserDiscount, platinumUserDiscount  FROM Carrier";
			ps = con.prepareStatement(sql);
			rs = ps.executeQuery();
			
			// Adds one CarrierDetails per row, in whatever order the database returns, since the
			// query has no ORDER BY.
			while(rs.next())
			{
				carrierList.add(new CarrierDetails( 
						rs.getInt(1),
						rs.getString(2),
						rs.getInt(3),
						rs.getInt(4),
						rs.getInt(5),
						rs.getInt(6),
						rs.getInt(7),
						rs.getInt(8),
						rs.getInt(9),
						rs.getInt(10),
						rs.getInt(11),
						rs.getInt(12)));
			}
		} catch (SQLException e) {
			System.out.println("SQL Exception --" + e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return carrierList;
	}

	/*
	 * This method will update discounts based on carrierId in Carrier table
	 */
	
	public int updateCarrierById(CarrierDetails carrierDet) {

		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		
		try {
			// All eleven data columns are overwritten, including unchanged ones; carrierId is the
			// twelfth parameter and only selects the row.
			String sql = "UPDATE Carrier SET carrierName = ?, discountPercentageThirtyDaysAdvanceBooking = ?,discountPercentageSixtyDaysAdvanceBooking = ?, discountPercentageNinteyDaysAdvanceBooking = ?,bulkBookingDiscount = ?," + 
					"refundPercentageForTicketCancellation2DaysBeforeTravelDate = ?, refundPercentageForTicketCancellation10DaysBeforeTravelDate = ?, refundPercentageForTicketCancellation20DaysBeforeTravelDate = ?," +
					"  silverUserDiscount = ?, goldUserDiscount = ?," + 
					"  platinumUserDiscount = ? WHERE carrierId = ?";
			ps = con.prepareStatement(sql);
			
			ps.setString(1, carrierDet.getCarrierName());
			ps.setInt(2, carrierDet.getDiscountPercentageThirtyDaysAdvanceBooking());
			ps.setInt(3, carrierDet.getDiscountPercentageSixtyDaysAdvanceBooking());
			ps.setInt(4, carrierDet.getDiscountPercentageNinteyDaysAdvanceBooking());
			ps.setInt(5, carrierDet.getBulkBookingDiscount());
			ps.setInt(6, carrierDet.getRefundPercentageForTicketCancellation2DaysBeforeTravelDate());
			ps.setInt(7, carrierDet.getRefundPercentageForTicketCancellation10DaysBeforeTravelDate());
			ps.setInt(8, carrierDet.getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD());
			ps.setInt(9, carrierDet.getSilverUserDiscount());
			ps.setInt(10, carrierDet.getGoldUserDiscount());
			ps.setInt(11, carrierDet.getPlatinumUserDiscount());
			ps.setInt(12, carrierDet.getCarrierId());
			
			// Returns 0 when no row has the given carrierId, the same value left by an
			// SQLException.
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

	/*
	 * This method will delete the record based on carrierId in Carrier Table
	 */
	
	public int deleteCarrierById(int carrierId) {
		
		int rowsAffected = 0;
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		Connection con = db.connectDatabase();
		
		try {
			String sql = "DELETE FROM Carrier WHERE carrierId = ?;";
			ps = con.prepareStatement(sql);
			
			ps.setInt(1, carrierId);
			
			// Deleting a missing id is not an error: executeUpdate returns 0.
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

	/*
	 * This method will fetch all records based on carrier Id in Carrier Table
	 */
	
	public ArrayList<CarrierDetails> selectCarrierById(int id) {
		
		DbUtility db = new DbUtility();
		PreparedStatement ps = null;
		ResultSet rs = null;
		// A list is returned even for a single id: it holds one entry per matching row and is
		// empty when none match.
		ArrayList<CarrierDetails> carrier = new ArrayList<CarrierDetails>();
		Connection con = db.connectDatabase();
		
		try {
			String sql = "SELECT carrierId, carrierName, discountPercentageThirtyDaysAdvanceBooking, discountPercentageSixtyDaysAdvanceBooking, discountPercentageNinteyDaysAdvanceBooking,bulkBookingDiscount, refundPercentageForTicketCancellation2DaysBeforeTravelDate, refundPercentageForTicketCancellation10DaysBeforeTravelDate, refundPercentageForTicketCancellation20DaysBeforeTravelDate,silverUserDiscount, goldUserDiscount, platinumUserDiscount  FROM Carrier WHERE carrierId = ?";
			ps = con.prepareStatement(sql);
			ps.setInt(1, id);
			rs = ps.executeQuery();
			
			// Uses the same positional mapping as fetchAllCarriers; a change to either SELECT's
			// column list must be mirrored in both.
			while(rs.next())
			{
				carrier.add(new CarrierDetails( 
						rs.getInt(1),
						rs.getString(2),
						rs.getInt(3),
						rs.getInt(4),
						rs.getInt(5),
						rs.getInt(6),
						rs.getInt(7),
						rs.getInt(8),
						rs.getInt(9),
						rs.getInt(10),
						rs.getInt(11),
						rs.getInt(12)));
			}
		} catch (SQLException e) {
			System.out.println("SQL Exception --" + e);
		}
		finally {
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		
		return carrier;
	}	
}
