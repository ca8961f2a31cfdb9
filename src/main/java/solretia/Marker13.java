package solretia;

class Marker13 {}
