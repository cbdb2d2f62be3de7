// A mark buoy as a cone: its apex and n points round its base.
var Mark = {
  cone: function (n) {
    var base = [];
    for (var i = 0; i < n; i++) {
      var a = 2 * Math.PI * i / n;
      base.push([Math.cos(a) * 0.8, -1, Math.sin(a) * 0.8]);
    }
    return { apex: [0, 1.2, 0], base: base };
  }
};
