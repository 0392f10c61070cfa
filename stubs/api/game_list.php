{"code":"200","status":"success","message":"Games loaded","data":["Starline","Main","Disawar"]}
