{"code":"200","status":"success","message":"Main wins","data":[{"game":"Main","date":"2026-12-16","amount":"1800"}]}
