/*
 * Writes train rows to the Trains table: insert, update by id and delete by id. Each method opens
 * its own connection through DbUtility, runs one prepared statement, commits, and closes statement
 * and connection in finally, so calls share no state. The train id is stored in and matched
 * against the carrierId column. Each method returns the affected row count, or 0 when a
 * SQLException is caught and printed.
 */
package com.dao;

import com.beans.TrainDetails;
import com.util.DbUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TrainDao {
		
	
	public int registerTrain(TrainDetails train) {
		int rowsAffected = 0;
		//get a database connection object from utility class
		DbUtility db=new DbUtility();
		PreparedStatement  ps  = null;
		Connection con = db.connectDatabase();

		try {
			String sql = "INSERT INTO Trains (carrierId,origin,destination,airfare,seatCapacityEconomyClass,"
					+ "seatCapacityBusinessClass,seatCapacityExecutiveClass,TrainName)"
					+" VALUES (?, ?, ?, ?, ?, ?, ?, ?);";
			
			ps = con.prepareStatement(sql);
			System.out.println(ps+"ldkjfg");
			
			// The train id goes into the carrierId column, the same key that update and delete
			// match on.
			ps.setInt(1, train.getTrainId());
			ps.setString(2, train.getOrigin());
			ps.setString(3, train.getDestination());
			ps.setInt(4,train.getFare());
			// getTier1, getTier2 and getTier3 fill the economy, business and executive seat
			// capacities in that order.
			ps.setInt(5, train.getTier1());
			ps.setInt(6, train.getTier2());
			ps.setInt(7, train.getTier3());
			ps.setString(8, train.getTrainName());
			
			rowsAffected = ps.executeUpdate();
			
			System.out.println("Eff"+rowsAffected);
			
			// Runs only if executeUpdate returned; a SQLException thrown before it skips the
			// commit and leaves rowsAffected at 0.
			con.commit();
		} catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}finally {
			//closing the resources properly in finally block
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return rowsAffected;
	}

	public int updateTrainById(TrainDetails t) {
		int rowsAffected = 0;
		DbUtility db=new DbUtility();
		PreparedStatement  ps  = null;
		Connection con = db.connectDatabase();

		try {
			String sql = "UPDATE Trains SET origin = ?, destination = ?,airfare = ?, seatCapacityEconomyClass = ?,"
					+ "seatCapacityBusinessClass = ?,seatCapacityExecutiveClass = ?, TrainName = ? "
					+ "WHERE carrierId = ?";
			ps = con.prepareStatement(sql);
			
			ps.setString(1, t.getOrigin());
			ps.setString(2, t.getDestination());
			ps.setInt(3, t.getFare());
			ps.setInt(4, t.getTier1());
			ps.setInt(5, t.getTier2());
			ps.setInt(6, t.getTier3());
			ps.setString(7, t.getTrainName());
			// The id fills the last placeholder, the WHERE clause after the seven SET values; an
			// id with no row updates nothing and returns 0.
			ps.setInt(8, t.getTrainId());

			rowsAffected = ps.executeUpdate();
			con.commit();
		} catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}finally {
			//closing the resources properly in finally block
			db.closeStatement(ps);
			db.closeConnection(con);
		}
		return rowsAffected;
	}

	public int deleteTrainById(int trainId) {
			int rowsAffected = 0;
			DbUtility db=new DbUtility();
			PreparedStatement  ps  = null;
			Connection con = db.connectDatabase();

			try {
				String sql = "DELETE FROM Trains WHERE carrierId = ?;";
				
				ps = con.prepareStatement(sql);
				
				ps.setInt(1, trainId);

				// Returns 0 when no train has this id, the same value a caught SQLException gives.
				rowsAffected = ps.executeUpdate();
				con.commit();

			} catch (SQLException e) {
				System.out.println("SQL Exception --"+e);
			}finally {
				//closing the resources properly in finally block
				db.closeStatement(ps);
				db.closeConnection(con);
			}
			return rowsAffected;
		}

}
