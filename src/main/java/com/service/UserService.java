/*
 * Hands user registration and update to a per-instance UserDAO and returns its affected row counts
 * unchanged.
 */
package com.service;

import com.beans.UserDetails;
import com.dao.UserDAO;

public class UserService {

	UserDAO userDAO = new UserDAO();
	
	public int registerUser(UserDetails userDetails) {
		return userDAO.registerUser(userDetails);
	}

	public int updateUserById(UserDetails userDetails) {
		return userDAO.updateUserById(userDetails);
	}

}
