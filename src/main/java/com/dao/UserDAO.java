/*
 * Stores and checks user accounts in the User table. Register and update hash the plain password
 * with a fresh random salt before binding it, and validateUser recomputes that hash with the
 * stored salt to check a login, so both sides rely on the "salt:hash" format built by
 * hashPassword. Every public method opens its own DbUtility connection, runs one prepared
 * statement and closes statement and connection in finally. A caught SQLException is printed and
 * turns into 0, false or an empty list.
 */
package com.dao;

import com.beans.UserDetails;
import com.util.DbUtility;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class UserDAO {
	
	public int registerUser(UserDetails userDetail) {
		
		DbUtility db = new DbUtility();
		PreparedStatement  pstmt  = null;
		Connection con = db.connectDatabase();
		int rows = 0;

		try {

			String sql = "INSERT INTO User (userName, password, phone, emailId, address1, address2, city, state, country, zipcode, dob, role, customerCategory)\r\n" +
					"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

			pstmt = con.prepareStatement(sql);

			pstmt.setString(1, userDetail.getUserName());
			// Each registration gets a new 16-byte salt, so two users with the same password store
			// different strings; a null password is stored as null.
			pstmt.setString(2, hashPassword(userDetail.getPassword()));
			pstmt.setString(3, userDetail.getPhone());
			pstmt.setString(4, userDetail.getEmailId());
			pstmt.setString(5, userDetail.getAddress1());
			pstmt.setString(6, userDetail.getAddress2());
			pstmt.setString(7, userDetail.getCity());
			pstmt.setString(8, userDetail.getState());
			pstmt.setString(9, userDetail.getCountry());
			pstmt.setInt(10, userDetail.getZipCode());
			pstmt.setDate(11, userDetail.getDob());
			pstmt.setString(12, userDetail.getRole());
			pstmt.setString(13, userDetail.getCustomerCategory());

			rows = pstmt.executeUpdate();

			con.commit();

		} catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}finally {
			//closing the resources properly in finally block
			db.closeStatement(pstmt);
			db.closeConnection(con);
		}
		return rows;
		
	}

	public int updateUserById(UserDetails userDetail) {

		int rows = 0;
		DbUtility db = new DbUtility();
		PreparedStatement  pstmt  = null;
		Connection con = db.connectDatabase();

		try {

			String sql = "UPDATE User SET userName = ?, password = ?, phone = ?, emailId = ?, address1 = ?, address2 = ?, "
					+ "city = ?, state = ?, country = ?, zipcode =  ?, dob = ?, role = ?, customerCategory = ? WHERE userID = ?";

			pstmt = con.prepareStatement(sql);

			pstmt.setString(1, userDetail.getUserName());
			// The password is rehashed with a new salt on every update, so the stored value
			// changes even when the password does not; a null password clears the column.
			pstmt.setString(2, hashPassword(userDetail.getPassword()));
			pstmt.setString(3, userDetail.getPhone());
			pstmt.setString(4, userDetail.getEmailId());
			pstmt.setString(5, userDetail.getAddress1());
			pstmt.setString(6, userDetail.getAddress2());
			pstmt.setString(7, userDetail.getCity());
			pstmt.setString(8, userDetail.getState());
			pstmt.setString(9, userDetail.getCountry());
			pstmt.setInt(10, userDetail.getZipCode());
			pstmt.setDate(11, userDetail.getDob());
			pstmt.setString(12, userDetail.getRole());
			pstmt.setString(13, userDetail.getCustomerCategory());
			// userId fills the fourteenth placeholder, the WHERE clause; an unknown id updates no
			// row and returns 0.
			pstmt.setInt(14, userDetail.getUserId());

			rows = pstmt.executeUpdate();

			con.commit();

		} catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}finally {
			//close resources in finally
			db.closeStatement(pstmt);
			db.closeConnection(con);
		}
		return rows;
	}

	public boolean validateUser(int id, String pass) {
		
		DbUtility db = new DbUtility();
		PreparedStatement  pstmt  = null;
		ResultSet rs= null;
		Integer uid =null;
		Connection con = db.connectDatabase();

		try {
			
			String sql = "SELECT userId, password FROM User WHERE userId = ?;";
			
			pstmt = con.prepareStatement(sql);
				
			pstmt.setInt(1, id);
				
			rs = pstmt.executeQuery();
			
			// rs.next() runs first, so a missing user short-circuits without any hashing;
			// otherwise the stored "salt:hash" value is checked against pass.
			if (rs.next() && matchesPassword(pass, rs.getString(2)))
				uid =rs.getInt(1);
			
			
		} catch (SQLException e) {
			System.out.println("SQL Exception --"+e);
		}finally {
			
			//closing the resources properly in finally block
			db.closeStatement(pstmt);
			db.closeConnection(con);
		}
		
		// uid stays null when no row matched, the password differed or a SQLException was caught,
		// so all those cases return false.
		if(uid != null && uid == id)
			return true;
		else 
			return false;
		
	}
	
	public ArrayList<UserDetails> viewProfile(int id) {

			DbUtility db = new DbUtility();
			PreparedStatement  pstmt  = null;
			ResultSet rs = null;
			Connection con = db.connectDatabase();
			
			ArrayList<UserDetails> userList=new ArrayList<UserDetails>();

			try {
				
				String sql = "SELECT * FROM User where userId =" +id+";";		
				pstmt = con.prepareStatement(sql);
				rs = pstmt.executeQuery();
				// Only the first row is read, so the list holds at most one user; when no row
				// matches, reading columns on the exhausted cursor throws a SQLException, which is
				// caught and leaves the list empty.
				rs.next();

			 		// Columns are read by position (1, 2, 6, 7, 10, 11 and 12), so this depends on
			 		// the User table's column order rather than its names.
			 		userList.add(new UserDetails(rs.getInt(1),
			 							  rs.getString(2),
			 							  rs.getString(6),
			 							  rs.getString(7),rs.getString(10),rs.getString(11),rs.getString(12)
			 								));
					 
					}
				
			 catch (SQLException e) {
				System.out.println("SQL Exception --"+e);
			}finally {
				
				//closing the resources properly in finally block
				db.closeStatement(pstmt);
				db.closeConnection(con);
			}
			
			return userList;
			
		}
public int displayUserId() {
	int id =0;
			DbUtility db = new DbUtility();
			PreparedStatement  pstmt  = null;
			ResultSet rs = null;
			Connection con = db.connectDatabase();

			try {
				
				String sql = "SELECT MAX(userId) FROM User;";		
				pstmt = con.prepareStatement(sql);
				rs = pstmt.executeQuery();
				
				// MAX over an empty table yields one row holding SQL NULL, which getInt reads as
				// 0, the same value a caught error returns.
				if (rs.next())
					id = rs.getInt(1);
				
			} catch (SQLException e) {
				System.out.println("SQL Exception --"+e);
			}finally {

				//closing the resources properly in finally block
				db.closeStatement(pstmt);
				db.closeConnection(con);
			}
			
		return id;
			
		}	
	
	//passwords are stored as a salted PBKDF2 hash, "salt:hash" in Base64
	private static String hashPassword(String pass) {
		// 16 salt bytes Base64-encode to 24 characters; with the colon and the 32-byte hash (44
		// characters), each stored value is 69 characters long.
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		return hashPassword(pass, salt);
	}

	private static String hashPassword(String pass, byte[] salt) {
		if (pass == null)
			return null;
		try {
			// PBKDF2 with HMAC-SHA256, 210000 iterations and a 256-bit key; matchesPassword goes
			// through this same method, so changing these parameters stops every existing stored
			// hash from matching.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
					.generateSecret(new PBEKeySpec(pass.toCharArray(), salt, 210000, 256)).getEncoded();
			return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash);
		} catch (GeneralSecurityException e) {
			// A missing algorithm is rethrown unchecked, so the SQLException handlers of the
			// callers do not catch it.
			throw new IllegalStateException(e);
		}
	}

	private static boolean matchesPassword(String pass, String stored) {
		if (stored == null || stored.indexOf(':') < 0)
			return false;
		// The salt is the Base64 text before the first colon; hashing pass with it rebuilds the
		// whole "salt:hash" string that registration stored.
		String hash = hashPassword(pass, Base64.getDecoder().decode(stored.substring(0, stored.indexOf(':'))));
		// Comparing the complete strings with MessageDigest.isEqual checks salt and hash together,
		// in time that does not depend on where they differ; a null pass gives a null hash and so
		// false.
		return hash != null && MessageDigest.isEqual(hash.getBytes(), stored.getBytes());
	}
}
