/*
 * Passes carrier registration, listing, update, deletion and lookup by id straight to the
 * CarrierDAO created with each service instance. It returns the DAO's results unchanged and adds
 * no checks or state of its own.
 */
package com.service;

import com.beans.CarrierDetails;
import com.dao.CarrierDAO;

import java.util.ArrayList;

public class CarrierService {

	CarrierDAO carrierDAO = new CarrierDAO();
	
	public int registerCarrier(CarrierDetails carrierDetails) {
		return carrierDAO.registerCarrier(carrierDetails);
	}

	public ArrayList<CarrierDetails> fetchAllCarrier() {
		return carrierDAO.fetchAllCarriers();
	}

	public int updateCarrierById(CarrierDetails carrierDetails) {
		return carrierDAO.updateCarrierById(carrierDetails);
	}

	public int deleteCarrierById(int carrierId) {
    	return carrierDAO.deleteCarrierById(carrierId);
	}

    public ArrayList<CarrierDetails> selectCarrierById(int carrierId){
    	return carrierDAO.selectCarrierById(carrierId);
	}

}
