/*
 * Handles flight searches: for the "search" action it reads origin and destination from the
 * request, asks FlightDAO for matching rows, and forwards the list to ShowFlights.jsp as the
 * "flightList" attribute.
 */
package com.controller;

import com.beans.FlightDetail;
import com.dao.FlightDAO;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/TrainsController")
public class FlightController extends HttpServlet {
	private static final long serialVersionUID = 1L;
    
	/**
	 * Overriding service sends every HTTP method through this logic. A request without actionVal
	 * gives a null action, so equals throws, and any action other than "search" ends with no
	 * forward.
	 */
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{
		String action = request.getParameter("actionVal");
		request.getSession();
		
		if(action.equals("search"))
		{
			String origin = request.getParameter("origin");
			String destination = request.getParameter("destination");
			FlightDAO flightDAO = new FlightDAO();
			ArrayList<FlightDetail> availFlights = flightDAO.fetchFlight(origin, destination);
			request.setAttribute("flightList", availFlights);
			RequestDispatcher rd = request.getRequestDispatcher("/ShowFlights.jsp");
			rd.forward(request, response);
		}
	}
}
