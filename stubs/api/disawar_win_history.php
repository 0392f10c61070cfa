{"code":"200","status":"success","message":"No Disawar wins","data":[]}
