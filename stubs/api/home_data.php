{"code":"200","status":"success","message":"Home data loaded","data":"Wallet: 1500 coins"}
