/*
 * Dispatches admin actions chosen by the actionVal parameter: registering a train through
 * TrainDao, and listing, preparing to edit, updating and deleting carriers through CarrierService.
 * Each branch reads form parameters, calls the data layer, stores results or a status string as
 * request attributes, and forwards to a JSP. A fresh CarrierService is created per request, so no
 * state is shared between requests. Actions other than the five handled here fall through with no
 * forward and no response body written.
 */
package com.controller;

import com.beans.CarrierDetails;
import com.beans.TrainDetails;
import com.dao.TrainDao;
import com.service.CarrierService;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * Description : Controller Class to Dispatch the Request and Response through UI
 */

@WebServlet("/MainController")
public class MainController extends HttpServlet {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Overriding service lets GET and POST alike reach the same dispatch. actionVal is required,
	 * since a null action makes the first equals call throw NullPointerException.
	 */
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException 
	{	
		String action = request.getParameter("actionVal");
		CarrierService carrierService = new CarrierService();
		// Ensures an HTTP session exists for the client, creating one if needed; the session
		// object is not kept.
		request.getSession();
		if(action.equals("insert"))
		{
			// All numeric fields go through Integer.parseInt, so a missing or non-numeric value
			// such as "12a" throws NumberFormatException before the DAO is called.
			int trainId = Integer.parseInt(request.getParameter("trainid"));
			String trainName = request.getParameter("trainname");
			String origin = request.getParameter("origin");
			String destination = request.getParameter("destination");
			int fare = Integer.parseInt(request.getParameter("fare"));
			int tier1 = Integer.parseInt(request.getParameter("tier1"));
			int tier2 = Integer.parseInt(request.getParameter("tier2"));
			int tier3 = Integer.parseInt(request.getParameter("tier3"));
			TrainDao trainDao = new TrainDao();
			TrainDetails trainDetail = new TrainDetails(trainId, trainName, origin, destination, fare, tier1, tier2, tier3);
			// registerTrain returns a row count; any nonzero count is treated as success and 0 as
			// failure.
			int rowsAffected = trainDao.registerTrain(trainDetail);
			System.out.println("EEE"+rowsAffected);
			if(rowsAffected!=0) 
			{
				request.setAttribute("status", "success");
			}
			else  
			{
				request.setAttribute("status", "failure");
			}
			// Both outcomes forward to RegisterDetails.jsp with the plain status word in the
			// request.
			RequestDispatcher rd = request.getRequestDispatcher("/RegisterDetails.jsp");
			rd.forward(request, response);
		}
		else if(action.equals("fetchAll"))
		{
			// Lists every carrier and hands them to FetchDetails.jsp under "carrierList"; an empty
			// list reaches the page when nothing is returned.
			ArrayList<CarrierDetails> carrierList = carrierService.fetchAllCarrier();
			request.setAttribute("carrierList", carrierList);
			RequestDispatcher rd = request.getRequestDispatcher("/FetchDetails.jsp");
			rd.forward(request, response);			
		} else if(action.equals("updateFetch"))
		{
			// Copies the submitted carrier fields into request attributes as raw strings, without
			// parsing or a database read, so UpdateDetail.jsp receives them for editing.
			request.setAttribute("carrierId", request.getParameter("carrierId"));
			request.setAttribute("carrierName", request.getParameter("carrierName"));
			request.setAttribute("discountPercentageThirtyDaysAdvanceBooking", request.getParameter("discountPercentageThirtyDaysAdvanceBooking"));
			request.setAttribute("discountPercentageSixtyDaysAdvanceBooking", request.getParameter("discountPercentageSixtyDaysAdvanceBooking"));
			request.setAttribute("discountPercentageNinteyDaysAdvanceBooking", request.getParameter("discountPercentageNinteyDaysAdvanceBooking"));
			request.setAttribute("bulkBookingDiscount", request.getParameter("bulkBookingDiscount"));
			request.setAttribute("refundPercentageForTicketCancellation2DaysBeforeTravelDate", request.getParameter("refundPercentageForTicketCancellation2DaysBeforeTravelDate"));
			request.setAttribute("refundPercentageForTicketCancellation10DaysBeforeTravelDate", request.getParameter("refundPercentageForTicketCancellation10DaysBeforeTravelDate"));
			request.setAttribute("refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD", request.getParameter("refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD"));
			request.setAttribute("silverUserDiscount", request.getParameter("silverUserDiscount"));
			request.setAttribute("goldUserDiscount", request.getParameter("goldUserDiscount"));
			request.setAttribute("platinumUserDiscount", request.getParameter("platinumUserDiscount"));
			
			RequestDispatcher rd = request.getRequestDispatcher("/UpdateDetail.jsp");
			rd.forward(request, response);			
		}else if(action.equals("updateConfirm"))
		{
			// Every field is parsed before any database work, so one bad number aborts the whole
			// update with NumberFormatException.
			int carrierId = Integer.parseInt(request.getParameter("carrierId"));
			String carrierName = request.getParameter("carrierName");
			int discountPercentageThirtyDaysAdvanceBooking = Integer.parseInt(request.getParameter("discountPercentageThirtyDaysAdvanceBooking"));
			int discountPercentageSixtyDaysAdvanceBooking = Integer.parseInt(request.getParameter("discountPercentageSixtyDaysAdvanceBooking"));
			int discountPercentageNinteyDaysAdvanceBooking = Integer.parseInt(request.getParameter("discountPercentageNinteyDaysAdvanceBooking"));
			int bulkBookingDiscount = Integer.parseInt(request.getParameter("bulkBookingDiscount"));
			int refundPercentageForTicketCancellation2DaysBeforeTravelDate = Integer.parseInt(request.getParameter("refundPercentageForTicketCancellation2DaysBeforeTravelDate"));
			int refundPercentageForTicketCancellation10DaysBeforeTravelDate = Integer.parseInt(request.getParameter("refundPercentageForTicketCancellation10DaysBeforeTravelDate"));
			int refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD = Integer.parseInt(request.getParameter("refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD"));
			int silverUserDiscount = Integer.parseInt(request.getParameter("silverUserDiscount"));
			int goldUserDiscount = Integer.parseInt(request.getParameter("goldUserDiscount"));
			int platinumUserDiscount = Integer.parseInt(request.getParameter("platinumUserDiscount"));
			
			// The carrierId must match a stored row: get(0) below throws IndexOutOfBoundsException
			// when selectCarrierById returns an empty list.
			ArrayList<CarrierDetails> newCarrier = carrierService.selectCarrierById(carrierId);
			// This list is only used in the no-change branch; the update branch fetches again
			// after writing so the page shows the new values.
			ArrayList<CarrierDetails> newcarrierList = carrierService.fetchAllCarrier();
			
			// Skips the write when every submitted field equals the stored one. Example: stored
			// silver 4 and gold 10, submitting silver 4 and gold 10 with the rest unchanged shows
			// No Changes, while submitting silver 5 takes the update branch. The name is compared
			// with equals, so case and spacing count.
			if(newCarrier.get(0).getCarrierName().equals(carrierName) && newCarrier.get(0).getDiscountPercentageThirtyDaysAdvanceBooking()==discountPercentageThirtyDaysAdvanceBooking && newCarrier.get(0).getDiscountPercentageSixtyDaysAdvanceBooking()==discountPercentageSixtyDaysAdvanceBooking && newCarrier.get(0).getDiscountPercentageNinteyDaysAdvanceBooking()==discountPercentageNinteyDaysAdvanceBooking && newCarrier.get(0).getBulkBookingDiscount()==bulkBookingDiscount && newCarrier.get(0).getRefundPercentageForTicketCancellation2DaysBeforeTravelDate()==refundPercentageForTicketCancellation2DaysBeforeTravelDate && newCarrier.get(0).getRefundPercentageForTicketCancellation10DaysBeforeTravelDate()==refundPercentageForTicketCancellation10DaysBeforeTravelDate && newCarrier.get(0).getRefundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD()==refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD && newCarrier.get(0).getSilverUserDiscount()==silverUserDiscount && newCarrier.get(0).getGoldUserDiscount()==goldUserDiscount && newCarrier.get(0).getPlatinumUserDiscount()==platinumUserDiscount) {
				
				// Status values in the carrier branches carry inline HTML font markup rather than
				// a plain word, unlike the insert branch.
				request.setAttribute("status", "<font color=blue style=font-size:20px> No Changes </font>");
				request.setAttribute("carrierList", newcarrierList);
				RequestDispatcher rd = request.getRequestDispatcher("/FetchDetails.jsp");
				rd.forward(request, response);
			} else {
				CarrierDetails carrierDetail = new CarrierDetails(carrierId, carrierName, discountPercentageThirtyDaysAdvanceBooking, discountPercentageSixtyDaysAdvanceBooking, discountPercentageNinteyDaysAdvanceBooking, bulkBookingDiscount, refundPercentageForTicketCancellation2DaysBeforeTravelDate, refundPercentageForTicketCancellation10DaysBeforeTravelDate, refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD, silverUserDiscount, goldUserDiscount, platinumUserDiscount); 
				
				// Any nonzero row count is shown as success, and 0 as failure.
				int rowsAffected = carrierService.updateCarrierById(carrierDetail);
				
				if(rowsAffected!=0) 
				{
					request.setAttribute("status", "<font color=blue style=font-size:20px> Update Successful </font>");
				}
				else  
				{
					request.setAttribute("status", "<font color=red style=font-size:20px> Update Failed </font>");
				}
				// Re-reads the table after the update so FetchDetails.jsp lists the values as now
				// stored.
				ArrayList<CarrierDetails> carrierList = carrierService.fetchAllCarrier();
				request.setAttribute("carrierList", carrierList);
				RequestDispatcher rd = request.getRequestDispatcher("/FetchDetails.jsp");
				rd.forward(request, response);
			}
			
		} else if(action.equals("delete")) {
				
				// A non-numeric or missing carrierId throws NumberFormatException before the
				// delete runs.
				int carrierId = Integer.parseInt(request.getParameter("carrierId"));
				
				// Deleting an id with no row affects 0 rows and shows Delete Failed; the list is
				// refreshed either way.
				int rowsAffected = carrierService.deleteCarrierById(carrierId);
				
				if(rowsAffected!=0) 
				{
					request.setAttribute("status", "<font color=blue style=font-size:20px> Delete Successful </font>");
				}
				else  
				{
					request.setAttribute("status", "<font color=red style=font-size:20px> Delete Failed </font>");
				}
				ArrayList<CarrierDetails> carrierList = carrierService.fetchAllCarrier();
				request.setAttribute("carrierList", carrierList);
				RequestDispatcher rd = request.getRequestDispatcher("/FetchDetails.jsp");
				rd.forward(request, response);	
		
		}
	}
}
