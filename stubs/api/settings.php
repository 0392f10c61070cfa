{"code":"200","status":"success","message":"Settings loaded","data":"Markets open at 09:00"}
