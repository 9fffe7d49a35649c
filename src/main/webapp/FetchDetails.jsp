<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>Carriers</title></head>
<body>
	${status}
	<h2>Carriers</h2>
	<table border="1">
		<tr><th>Id</th><th>Name</th><th>30 Days Discount</th><th>60 Days Discount</th><th>90 Days Discount</th><th>Bulk Booking Discount</th><th>Refund 2 Days</th><th>Refund 10 Days</th><th>Refund 20 Days or More</th><th>Silver Discount</th><th>Gold Discount</th><th>Platinum Discount</th><th></th><th></th></tr>
		<c:forEach var="c" items="${carrierList}">
		<tr>
			<td>${c.carrierId}</td><td>${c.carrierName}</td><td>${c.discountPercentageThirtyDaysAdvanceBooking}</td><td>${c.discountPercentageSixtyDaysAdvanceBooking}</td><td>${c.discountPercentageNinteyDaysAdvanceBooking}</td><td>${c.bulkBookingDiscount}</td><td>${c.refundPercentageForTicketCancellation2DaysBeforeTravelDate}</td><td>${c.refundPercentageForTicketCancellation10DaysBeforeTravelDate}</td><td>${c.refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD}</td><td>${c.silverUserDiscount}</td><td>${c.goldUserDiscount}</td><td>${c.platinumUserDiscount}</td>
			<td><form action="MainController" method="post">
				<input type="hidden" name="actionVal" value="updateFetch">
				<input type="hidden" name="carrierId" value="${c.carrierId}">
				<input type="hidden" name="carrierName" value="${c.carrierName}">
				<input type="hidden" name="discountPercentageThirtyDaysAdvanceBooking" value="${c.discountPercentageThirtyDaysAdvanceBooking}">
				<input type="hidden" name="discountPercentageSixtyDaysAdvanceBooking" value="${c.discountPercentageSixtyDaysAdvanceBooking}">
				<input type="hidden" name="discountPercentageNinteyDaysAdvanceBooking" value="${c.discountPercentageNinteyDaysAdvanceBooking}">
				<input type="hidden" name="bulkBookingDiscount" value="${c.bulkBookingDiscount}">
				<input type="hidden" name="refundPercentageForTicketCancellation2DaysBeforeTravelDate" value="${c.refundPercentageForTicketCancellation2DaysBeforeTravelDate}">
				<input type="hidden" name="refundPercentageForTicketCancellation10DaysBeforeTravelDate" value="${c.refundPercentageForTicketCancellation10DaysBeforeTravelDate}">
				<input type="hidden" name="refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD" value="${c.refundPercentageForTicketCancellation20DaysOrMoreBeforeTravelD}">
				<input type="hidden" name="silverUserDiscount" value="${c.silverUserDiscount}">
				<input type="hidden" name="goldUserDiscount" value="${c.goldUserDiscount}">
				<input type="hidden" name="platinumUserDiscount" value="${c.platinumUserDiscount}">
				<input type="submit" value="Edit">
			</form></td>
			<td><form action="MainController" method="post">
				<input type="hidden" name="actionVal" value="delete">
				<input type="hidden" name="carrierId" value="${c.carrierId}">
				<input type="submit" value="Delete">
			</form></td>
		</tr>
		</c:forEach>
	</table>
	<a href="index.jsp">Home</a>
</body>
</html>
