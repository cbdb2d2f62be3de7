// The robot buoy turning in 3D, with the position it holds (the page's "hold"); the title tells the app ready or error.
(function () {
  try {
    var view = document.getElementById("view");
    view.width = window.innerWidth;
    view.height = window.innerHeight;
    var g = view.getContext("2d");
    var mark = Mark.cone(16);
    var hold = new URLSearchParams(location.search).get("hold") || "";
    var yaw = 0;
    var draw = function () {
      var w = view.width, h = view.height, top = G3.project(mark.apex, yaw, w, h);
      g.clearRect(0, 0, w, h);
      g.strokeStyle = "#e65c00";
      mark.base.forEach(function (p, i) {
        var a = G3.project(p, yaw, w, h), b = G3.project(mark.base[(i + 1) % mark.base.length], yaw, w, h);
        g.beginPath();
        g.moveTo(top[0], top[1]);
        g.lineTo(a[0], a[1]);
        g.lineTo(b[0], b[1]);
        g.stroke();
      });
      if (hold) g.fillText(hold, 8, 16);
      yaw += 0.02;
      window.requestAnimationFrame(draw);
    };
    draw();
    document.title = "ready";
  } catch (e) {
    document.title = "error";
  }
})();
