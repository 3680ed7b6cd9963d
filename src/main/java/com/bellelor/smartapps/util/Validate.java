/*
 * Checks sign-up fields and returns an error message, or null when the value is accepted. The name
 * checks use the account singleton captured when the object is built, and they require a name only
 * while that account has no user name.
 */
package com.bellelor.smartapps.util;

import com.bellelor.smartapps.pojo.AccountDtls;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validate {

	private AccountDtls accountDtls;

	public Validate(){
		accountDtls = AccountDtls.getAccountDtls();
	}




	public String validateUserID(String userID){
		String errorMessage = null;
		// Accepts only strings made entirely of digits, so "12345" is rejected while "a12345"
		// passes. Null or blank input is reported as empty before the matcher is consulted.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher matcher;
		
		if(userID != null){
			matcher = pattern.matcher(userID);
		}else{
			matcher = null;
		}

		if( userID == null || userID.trim().length() <= 0 ){	
			errorMessage = "User ID: The required field is empty.";
		}else if(matcher.matches()){ 
			errorMessage = "User ID: Cannot contain all numeric characters.  At least one non-numeric character is required.";		 
		}

		return errorMessage;
	}


	public String validateFirstName(String firstName){
		String errorMessage = null;

		if( accountDtls.getUserName() == null && (firstName == null || firstName.trim().length() <= 0) ){
			errorMessage = "First Name:  The required field is empty.";
		}

		return errorMessage;
	}

	public String validateLastName(String lastName){
		String errorMessage = null;

		if( accountDtls.getUserName() == null && (lastName == null || lastName.trim().length() <= 0) ){
			errorMessage = "Last Name:  The required field is empty.";
		}

		return errorMessage;
	}
}
