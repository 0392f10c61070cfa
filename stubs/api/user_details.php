{"code":"200","status":"success","message":"User loaded","data":"Welcome, Guest"}
