package solretia
