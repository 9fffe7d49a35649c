<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>Update Carrier</title></head>
<body>
	<h2>Update Carrier ${carrierId}</h2>
	<form action="MainController" method="post">
		<input type="hidden" name="actionVal" value="updateConfirm">
		<input type="hidden" name="carrierId" value="${carrierId}">
		Name <input type="text" name="carrierName" value="${carrierName}" required><br>
		30 Days Advance Booking Discount <input type="number" name="discountPercentageThirtyDaysAdvanceBooking" value="${discountPercentageThirtyDaysAdvanceBooking}" required><br>
		60 Days Advance Booking Discount <input type="number" name="discountPercentageSixtyDaysAdvanceBooking" value="${discountPercentageSixtyDaysAdvanceBooking}" required><br>
		90 Days Advance Booking Discount <input type="number" name="discountPercentageNinteyDaysAdvanceBooking" value="${discountPercentageNinteyDaysAdvanceBooking}" required><br>
		Bulk Booking Discount <input type="number" name="bulkBookingDiscount" value="${bulkBookingDiscount}" required><br>
		Refund 2 Days Before Travel <input type="number" name="refundPercentageForTicketCancellation2DaysBeforeTravelDate" value="${refundPercentageForTicketCancellation2DaysBeforeTravelDate}" required><br>
		Refund 10 Days Before Travel <input type="number" name="refundPercentageForTicketCancellation10DaysBeforeTravelDate" value="${refundPercentageForTicketCancellation10DaysBeforeTravelDate}" required><br>
		Refund 20 Days or More Before Travel <input type="number" name="refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD" value="${refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD}" required><br>
		Silver User Discount <input type="number" name="silverUserDiscount" value="${silverUserDiscount}" required><br>
		Gold User Discount <input type="number" name="goldUserDiscount" value="${goldUserDiscount}" required><br>
		Platinum User Discount <input type="number" name="platinumUserDiscount" value="${platinumUserDiscount}" required><br>
		<input type="submit" value="Update">
	</form>
	<a href="index.jsp">Home</a>
</body>
</html>
