/*
 * Carries user data in two shapes. The full constructor builds a complete registration record, and
 * the seven-argument constructor builds a profile view holding only identity and contact fields.
 * The fields are private with getters only, so an instance is fixed after construction.
 */
package com.beans;

import java.sql.Date;

/*
 * Bean Class holding one row of the User table
 */

public class UserDetails {

	private int userId;
	private String userName;
	private String password;
	private String phone;
	private String emailId;
	private String address1;
	private String address2;
	private String city;
	private String state;
	private String country;
	private int zipCode;
	/**
	 * This is java.sql.Date, so it carries only a calendar day; the tests build it from a
	 * yyyy-mm-dd string.
	 */
	private Date dob;
	private String role;
	private String customerCategory;

	public UserDetails(int userId, String userName, String password, String phone, String emailId, String address1,
			String address2, String city, String state, String country, int zipCode, Date dob, String role,
			String customerCategory) {
		// This delegates the seven shared fields to the profile constructor, so both shapes set
		// them the same way, and then fills in the rest.
		this(userId, userName, phone, emailId, city, state, country);
		this.password = password;
		this.address1 = address1;
		this.address2 = address2;
		this.zipCode = zipCode;
		this.dob = dob;
		this.role = role;
		this.customerCategory = customerCategory;
	}

	/*
	 * Profile of a user as shown by UserDAO.viewProfile
	 */

	public UserDetails(int userId, String userName, String phone, String emailId, String city, String state,
			String country) {
		this.userId = userId;
		this.userName = userName;
		this.phone = phone;
		this.emailId = emailId;
		this.city = city;
		this.state = state;
		this.country = country;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getCountry() {
		return country;
	}

	public int getZipCode() {
		return zipCode;
	}

	public Date getDob() {
		return dob;
	}

	public String getRole() {
		return role;
	}

	public String getCustomerCategory() {
		return customerCategory;
	}
}
