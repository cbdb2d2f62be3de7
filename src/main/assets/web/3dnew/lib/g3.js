// A point [x, y, z] turned by yaw about the vertical axis and projected onto a w by h view.
var G3 = {
  project: function (p, yaw, w, h) {
    var c = Math.cos(yaw), s = Math.sin(yaw);
    var x = p[0] * c + p[2] * s, z = -p[0] * s + p[2] * c + 4;
    var f = h / z;
    return [w / 2 + x * f, h / 2 - p[1] * f];
  }
};
